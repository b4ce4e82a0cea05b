/*
 * Describes one GraphQL query that fetches the settings object through SettingsFragment and maps
 * the response into value objects with final fields. The accessors return the query text, a shared
 * operation name and a fixed hash string, and b() supplies the top-level mapper. Parsing runs from
 * Data.DataMapper to Settings.SettingsMapper to Settings.Fragments.FragmentsMapper to
 * SettingsFragment.SettingsFragmentMapper. Each mapper reads from the same reader and wraps its
 * child's result. Each value class builds its toString and hashCode on first use and caches them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

/**
 * query SettingsQuery {
 *    settings {
 *      __typename
 *      ...SettingsFragment
 *    }
 * }
 **/
public final class SettingsQuery implements Query2 {
	/**
	 * The regex replaces each whitespace character, plus any spaces after it, with one space, so
	 * "{\n  settings" becomes "{ settings" and the whole document is stored as a single line.
	 */
	public static final String QUERY_DOCUMENT = ("query SettingsQuery {\n"
			+ "  settings {\n"
			+ "    __typename\n"
			+ "    ...SettingsFragment\n"
			+ "  }\n"
			+ "}\n"
			+ "fragment SettingsFragment on Settings {\n"
			+ "  __typename\n"
			+ "  upgradeRecommended\n"
			+ "  upgradeRequired\n"
			+ "  taxiEnabled\n"
			+ "  deliveryEnabled\n"
			+ "  shoppingEnabled\n"
			+ "  defaultPassengerCount\n"
			+ "  maxPassengerCount\n"
			+ "  appLogsLevel\n"
			+ "  logdnaKey\n"
			+ "  stripeKey\n"
			+ "}").replaceAll("\\s *", " ");

	/**
	 * One shared anonymous instance is used, so name() always returns the same object, reporting
	 * "SettingsQuery".
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public final String name() {
			return "SettingsQuery";
		}
	};

	@Override
	public final String d() {
		return QUERY_DOCUMENT;
	}

	/**
	 * Casts without a check, so any Operation2.a that is not a Data throws ClassCastException
	 * here.
	 */
	@Override
	public final Object c(Operation2.a data) {
		return (Data) data;
	}

	@Override
	public final Operation2.b e() {
		return Operation2.a;
	}

	/**
	 * Each call builds a new mapper, which in turn creates its child mappers as fields.
	 */
	@Override
	public final ResponseFieldMapper2<Data> b() {
		return new Data.DataMapper();
	}

	@Override
	public final OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public final String a() {
		return "ffc394b9791df277736c377e61dc830543be3952b1caed969d233ebf08c93c15";
	}

	public static final class Data implements Operation2.a {
		/**
		 * Declares one required object field, "settings", with no arguments; DataMapper reads it
		 * as index 0.
		 */
		public static final ResponseField2[] RESPONSE_FIELDS = {
				ResponseField2.objectField("settings", "settings", null, false,
						Collections.emptyList())
		};

		public final Settings settings;

		/**
		 * The cache fields are transient and volatile; two threads may race to fill them, but both
		 * compute the same value from final fields.
		 */
		public transient volatile String cachedToString;

		public transient volatile int cachedHashCode;

		public transient volatile boolean hashCodeComputed;

		/**
		 * A null settings fails here, which equals, hashCode and toString rely on because they use
		 * settings without null checks.
		 */
		public Data(Settings settings) {
			Utils2.checkNotNull(settings, "settings == null");
			this.settings = settings;
		}

		@Override
		public final String toString() {
			if (this.cachedToString == null) {
				this.cachedToString = "Data{"
						+ "settings=" + settings
						+ "}";
			}
			return this.cachedToString;
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Data) {
				Data that = (Data) o;
				return this.settings.equals(that.settings);
			}
			return false;
		}

		@Override
		public final int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				// With h starting at 1 this gives 1000003, which is then XORed with the settings
				// hash; a settings hash of 0 leaves 1000003.
				h *= 1000003;
				h ^= this.settings.hashCode();
				this.cachedHashCode = h;
				this.hashCodeComputed = true;
			}
			return this.cachedHashCode;
		}

		public static final class DataMapper implements ResponseFieldMapper2 {
			public final Settings.SettingsMapper settingsFieldMapper = new Settings.SettingsMapper();

			@Override
			public final Object a(ResponseReader2 reader) {
				// i reads the "settings" object and passes a nested reader to the callback, which
				// delegates to the Settings mapper; the Object result is cast back to Settings.
				final Settings settings = (Settings) ((RealResponseReader) reader).i(RESPONSE_FIELDS[0], new ResponseReader2.c() {
					@Override
					public final Object a(ResponseReader2 reader) {
						return settingsFieldMapper.a(reader);
					}
				});
				return new Data(settings);
			}
		}
	}

	public static final class Settings {
		/**
		 * Only index 0 is read by SettingsMapper, for the __typename string.
		 */
		public static final ResponseField2[] RESPONSE_FIELDS = {
				ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
				ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
		};

		public final String __typename;

		public final Fragments fragments;

		public transient volatile String cachedToString;

		public transient volatile int cachedHashCode;

		public transient volatile boolean hashCodeComputed;

		/**
		 * Only __typename is null-checked; fragments is stored exactly as passed in.
		 */
		public Settings(String __typename, Fragments fragments) {
			Utils2.checkNotNull(__typename, "__typename == null");
			this.__typename = __typename;
			this.fragments = fragments;
		}

		@Override
		public final String toString() {
			if (this.cachedToString == null) {
				this.cachedToString = "Settings{"
						+ "__typename=" + __typename + ", "
						+ "fragments=" + fragments
						+ "}";
			}
			return this.cachedToString;
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Settings) {
				Settings that = (Settings) o;
				return this.__typename.equals(that.__typename)
						&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public final int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				// Each step multiplies by 1000003 and then XORs in the next field; int overflow
				// simply wraps.
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.cachedHashCode = h;
				this.hashCodeComputed = true;
			}
			return this.cachedHashCode;
		}

		public static final class SettingsMapper implements ResponseFieldMapper2<Settings> {
			public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

			@Override
			public final Settings a(ResponseReader2 reader) {
				final RealResponseReader responseReader = (RealResponseReader) reader;
				// __typename is read first, and then the fragment fields are read from the same
				// reader.
				final String __typename = responseReader.j(RESPONSE_FIELDS[0]);
				final Fragments fragments = fragmentsFieldMapper.a(responseReader);
				return new Settings(__typename, fragments);
			}
		}

		public static final class Fragments {
			public final SettingsFragment settingsFragment;

			public transient volatile String cachedToString;

			public transient volatile int cachedHashCode;

			public transient volatile boolean hashCodeComputed;

			public Fragments(SettingsFragment settingsFragment) {
				Utils2.checkNotNull(settingsFragment, "settingsFragment == null");
				this.settingsFragment = settingsFragment;
			}

			@Override
			public final String toString() {
				if (this.cachedToString == null) {
					this.cachedToString = "Fragments{"
							+ "settingsFragment=" + settingsFragment
							+ "}";
				}
				return this.cachedToString;
			}

			@Override
			public final boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof Fragments) {
					Fragments that = (Fragments) o;
					return this.settingsFragment.equals(that.settingsFragment);
				}
				return false;
			}

			@Override
			public final int hashCode() {
				if (!this.hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= this.settingsFragment.hashCode();
					this.cachedHashCode = h;
					this.hashCodeComputed = true;
				}
				return this.cachedHashCode;
			}

			public static final class FragmentsMapper implements ResponseFieldMapper2<Fragments> {
				/**
				 * One fragment field, whose single type condition is "Settings".
				 */
				public static final ResponseField2[] FRAGMENT_FIELDS = {
						ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[]{
								((ResponseField2.b) null).a(new String[]{"Settings"})
						}))
				};

				public final SettingsFragment.SettingsFragmentMapper settingsFragmentFieldMapper = new SettingsFragment.SettingsFragmentMapper();

				@Override
				public final Fragments a(ResponseReader2 reader) {
					// f reads the fragment with FRAGMENT_FIELDS[0] and runs the callback, which
					// hands the reader to the SettingsFragment mapper.
					final SettingsFragment settingsFragment = (SettingsFragment) ((RealResponseReader) reader)
							.f(FRAGMENT_FIELDS[0], new ResponseReader2.c() {
								@Override
								public final Object a(ResponseReader2 reader) {
									return settingsFragmentFieldMapper.a(reader);
								}
							});
					return new Fragments(settingsFragment);
				}
			}
		}
	}
}
