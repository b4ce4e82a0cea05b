/*
 * Describes one GraphQL mutation that updates an order's extras: it carries the query text, its id
 * and name, the id and extras variables, and the mappers that turn a response into typed objects.
 * Reading flows from Data.Mapper to OrderUpdate.Mapper to Order.Mapper to Fragments.Mapper to
 * OrderFragment.Mapper, each handing a reader to the next and building a value class. Each value
 * class caches its toString and hashCode in transient volatile fields after the first call, which
 * stays accurate because their data fields are final. Variables fixes its map and written fields
 * at construction.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderSetExtrasMutation implements Mutation2
{
	/**
	 * Returned by a(). It is a fixed identifier kept beside the document text that d() returns.
	 */
	public static final String OPERATION_ID = "4b3468a0d21f9a64ce0c72f4c48033f2f21eb7d1e2d63ecda40d18fe3bc848fd";
	/**
	 * The query and every fragment it spreads are compacted into one line. The regex matches one
	 * whitespace character plus any run of spaces after it and replaces the whole match with a
	 * single space, so "{\n  orderUpdate" becomes "{ orderUpdate".
	 */
	public static final String QUERY_DOCUMENT = ("mutation OrderSetExtrasMutation($id: ID!, $extras: [String!]) {\n" +
			"  orderUpdate(id: $id, extras: $extras) {\n" +
			"    __typename\n" +
			"    order {\n" +
			"      __typename\n" +
			"      ...OrderFragment\n" +
			"    }\n" +
			"    error\n" +
			"  }\n" +
			"}\n" +
			"fragment OrderFragment on Order {\n" +
			"  __typename\n" +
			"  id\n" +
			"  status\n" +
			"  mode\n" +
			"  pickup {\n" +
			"    __typename\n" +
			"    ...PlaceFragment\n" +
			"  }\n" +
			"  dropoff {\n" +
			"    __typename\n" +
			"    ...PlaceFragment\n" +
			"  }\n" +
			"  note\n" +
			"  paymentMethod {\n" +
			"    __typename\n" +
			"    ...PaymentMethodFragment\n" +
			"  }\n" +
			"  passengerCount\n" +
			"  extras {\n" +
			"    __typename\n" +
			"    ...ExtraFragment\n" +
			"  }\n" +
			"  driver {\n" +
			"    __typename\n" +
			"    ...DriverFragment\n" +
			"  }\n" +
			"  vehicle {\n" +
			"    __typename\n" +
			"    ...VehicleFragment\n" +
			"  }\n" +
			"  services {\n" +
			"    __typename\n" +
			"    ...ServiceFragment\n" +
			"  }\n" +
			"  serviceId\n" +
			"  polyline\n" +
			"  fare {\n" +
			"    __typename\n" +
			"    ...MoneyFragment\n" +
			"  }\n" +
			"  fixedFare {\n" +
			"    __typename\n" +
			"    ...MoneyFragment\n" +
			"  }\n" +
			"  fareEstimate {\n" +
			"    __typename\n" +
			"    ...MoneyFragment\n" +
			"  }\n" +
			"  finishTs\n" +
			"  startTs\n" +
			"  rating\n" +
			"  arrivalEstimate\n" +
			"  paymentFailed\n" +
			"  paymentError\n" +
			"  clientSecret\n" +
			"  paymentMethodId\n" +
			"  suggestStoreRating\n" +
			"  version\n" +
			"}\n" +
			"fragment PlaceFragment on Place {\n" +
			"  __typename\n" +
			"  id\n" +
			"  name\n" +
			"  region\n" +
			"  location {\n" +
			"    __typename\n" +
			"    ...LocationFragment\n" +
			"  }\n" +
			"}\n" +
			"fragment LocationFragment on Location {\n" +
			"  __typename\n" +
			"  latitude\n" +
			"  longitude\n" +
			"}\n" +
			"fragment PaymentMethodFragment on PaymentMethod {\n" +
			"  __typename\n" +
			"  paymentCard {\n" +
			"    __typename\n" +
			"    ...PaymentCardFragment\n" +
			"  }\n" +
			"  billingUnit {\n" +
			"    __typename\n" +
			"    ...BillingUnitFragment\n" +
			"  }\n" +
			"}\n" +
			"fragment PaymentCardFragment on PaymentCard {\n" +
			"  __typename\n" +
			"  id\n" +
			"  brand\n" +
			"  suffix\n" +
			"  validity\n" +
			"}\n" +
			"fragment BillingUnitFragment on BillingUnit {\n" +
			"  __typename\n" +
			"  id\n" +
			"  name\n" +
			"}\n" +
			"fragment ExtraFragment on Extra {\n" +
			"  __typename\n" +
			"  key\n" +
			"  name\n" +
			"}\n" +
			"fragment DriverFragment on Driver {\n" +
			"  __typename\n" +
			"  avatarUrl\n" +
			"  location {\n" +
			"    __typename\n" +
			"    ...LocationFragment\n" +
			"  }\n" +
			"  bearing\n" +
			"  name\n" +
			"  rating\n" +
			"  mobile\n" +
			"}\n" +
			"fragment VehicleFragment on Vehicle {\n" +
			"  __typename\n" +
			"  description\n" +
			"  licensePlate\n" +
			"}\n" +
			"fragment ServiceFragment on Service {\n" +
			"  __typename\n" +
			"  id\n" +
			"  name\n" +
			"  fareEstimate {\n" +
			"    __typename\n" +
			"    ...MoneyFragment\n" +
			"  }\n" +
			"  originalFareEstimate {\n" +
			"    __typename\n" +
			"    ...MoneyFragment\n" +
			"  }\n" +
			"  pickupDurationEstimate\n" +
			"}\n" +
			"fragment MoneyFragment on Money {\n" +
			"  __typename\n" +
			"  amount\n" +
			"  currency\n" +
			"  symbol\n" +
			"}")
			.replaceAll("\\s *", " ");

	/**
	 * Single shared instance returned by name(). It reports the same operation name that
	 * QUERY_DOCUMENT declares.
	 */
	public static final OperationName OPERATION_NAME = new OperationName()
	{
		@Override
		public String name()
		{
			return "OrderSetExtrasMutation";
		}
	};

	/**
	 * Built once by the constructor and returned unchanged by e(), so the variable values cannot
	 * be replaced after creation.
	 */
	public final Variables variables;

	/**
	 * extras must not be null even when no list is given, because Variables reads extras.defined
	 * unconditionally.
	 */
	public OrderSetExtrasMutation(String id, Input<List<String>> extras) {
		// Both arguments are checked before Variables is built, since Variables dereferences
		// extras and the query declares id as ID!.
		Utils2.checkNotNull(id, "id == null");
		Utils2.checkNotNull(extras, "extras == null");
		variables = new Variables(id, extras);
	}

	@Override
	public String a()
	{
		return OPERATION_ID;
	}

	@Override
	public OperationName name()
	{
		return OPERATION_NAME;
	}

	@Override
	public String d()
	{
		return QUERY_DOCUMENT;
	}

	@Override
	public Operation2.b e()
	{
		return variables;
	}

	/**
	 * Each call returns a new Data.Mapper, whose construction creates the whole chain of nested
	 * mappers.
	 */
	@Override
	public ResponseFieldMapper2<Data> b()
	{
		return new Data.Mapper();
	}

	/**
	 * Casts the parsed response to Data. Any other Operation2.a implementation fails with
	 * ClassCastException, so only data produced by the mapper from b() belongs here.
	 */
	@Override
	public Object c(Operation2.a data)
	{
		return (Data)data;
	}


	/**
	 * Root of the response, holding the single orderUpdate field. The constructor accepts null,
	 * and equals and hashCode both treat a null orderUpdate as a value.
	 */
	public static final class Data implements Operation2.a
	{
		public static final ResponseField2[] $fields;

		static
		{
			// Builds the one descriptor, for orderUpdate, with arguments that refer to the id and
			// extras variables by name. LinkedHashMap keeps id before extras, and each map is
			// wrapped unmodifiable so the shared static array cannot alter them.
			ResponseField2[] fields = new ResponseField2[1];
			Map<String, Object> arguments = new LinkedHashMap<>(2);
			Map<String, Object> idArgument = new LinkedHashMap<>(2);
			idArgument.put("kind", "Variable");
			idArgument.put("variableName", "id");
			arguments.put("id", Collections.unmodifiableMap(idArgument));
			Map<String, Object> extrasArgument = new LinkedHashMap<>(2);
			extrasArgument.put("kind", "Variable");
			extrasArgument.put("variableName", "extras");
			arguments.put("extras", Collections.unmodifiableMap(extrasArgument));
			fields[0] = ResponseField2.objectField("orderUpdate", "orderUpdate", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
			$fields = fields;
		}

		public transient volatile String $toString;

		public transient volatile int $hashCode;

		public transient volatile boolean $hashCodeMemoized;

		public final	OrderUpdate orderUpdate;

		public Data(	OrderUpdate orderUpdate)
		{
			this.orderUpdate = orderUpdate;
		}

		@Override
		public String toString()
		{
			// Built on the first call and reused afterwards. Because orderUpdate is final, the
			// cached text stays accurate.
			if ($toString == null)
			{
				$toString = "Data{" +
						"orderUpdate=" + orderUpdate +
						"}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			if (o instanceof Data)
			{
				Data that = (Data)o;
				return (this.orderUpdate == null) ? (that.orderUpdate == null) : this.orderUpdate.equals(that.orderUpdate);
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			// Computed once and then cached. With orderUpdate null, h becomes 1 * 1000003 ^ 0 =
			// 1000003; the other classes repeat the same multiply-then-xor step for each field.
			if (!$hashCodeMemoized)
			{
				int h = 1;
				h *= 1000003;
				h ^= (orderUpdate == null) ? 0 : orderUpdate.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper2
		{
			/**
			 * Created once per Data.Mapper and reused on every call, so one mapper can parse
			 * several responses.
			 */
			public final OrderUpdate.Mapper orderUpdateFieldMapper = new OrderUpdate.Mapper();

			public Mapper()
			{
			}

			@Override
			public Object a(ResponseReader2 reader)
			{
				// The reader must be a RealResponseReader, or the cast throws. The nested reader for orderUpdate
				// is handed to orderUpdateFieldMapper.
				final OrderUpdate orderUpdate = (OrderUpdate) ((RealResponseReader) reader).i($fields[0], new ResponseReader2.c() {
					@Override
					public Object a(ResponseReader2 reader)
					{
						return orderUpdateFieldMapper.a(reader);
					}
				});

				return new Data(orderUpdate);
			}
		}
	}

	public static final class Variables extends Operation2.b
	{
		public final	String id;

		public final Input<List<	String>> extras;

		/**
		 * Marked transient, so Java serialization skips it. It is filled only in the constructor.
		 */
		public final transient LinkedHashMap<	String, Object> valueMap = new LinkedHashMap<>();

		public Variables(	String id, Input<List<	String>> extras)
		{
			this.id = id;
			this.extras = extras;
			// b() exposes the keys in insertion order, id then extras. The extras key is absent
			// entirely unless extras.defined is true.
			this.valueMap.put("id", id);
			if (extras.defined)
			{
				this.valueMap.put("extras", extras.value);
			}
		}

		/**
		 * Returns a read-only view over valueMap, so callers cannot add or remove variables. The
		 * list stored under extras is still the same reference held by the caller's Input.
		 */
		@Override
		public Map<	String, Object> b()
		{
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public	InputFieldMarshaller2 a()
		{
			return new InputFieldMarshaller2()
			{
				@Override
				public void a(InputFieldWriter writer) throws IOException
				{
					// id is written first with the ID custom type. extras follows only when
					// defined, matching the keys that b() exposes.
					writer.d("id", CustomType.ID, Variables.this.id);
					if (Variables.this.extras.defined)
					{
						// When extras is defined with a null value, f receives a null list writer.
						// With ["a","b"], the lambda writes "a" and then "b" in list order.
						writer.f("extras", Variables.this.extras.value != null ? (InputFieldWriter.ListWriter) items -> { for (String extra : Variables.this.extras.value) items.writeString(extra); } : null);
					}
				}
			};
		}
	}

	/**
	 * Payload of orderUpdate: the GraphQL type name, the updated order and an error string. Only
	 * __typename has false as the boolean in its descriptor, and the constructor also requires it
	 * to be non-null.
	 */
	public static final class OrderUpdate
	{
		public static final ResponseField2[] $fields = {
				ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
				ResponseField2.objectField("order", "order", null, true, Collections.emptyList()),
				ResponseField2.stringField("error", "error", true, Collections.emptyList())
		};

		public transient volatile String $toString;

		public transient volatile int $hashCode;

		public transient volatile boolean $hashCodeMemoized;

		public final	String __typename;

		public final Order order;

		public final	String error;

		public OrderUpdate(	String __typename, Order order,	String error)
		{
			Utils2.checkNotNull(__typename, "__typename == null");
			this.__typename = __typename;
			this.order = order;
			this.error = error;
		}

		@Override
		public	String toString()
		{
			if ($toString == null)
			{
				$toString = "OrderUpdate{" +
						"__typename=" + __typename + ", " +
						"order=" + order + ", " +
						"error=" + error +
						"}";
			}
			return $toString;
		}

		@Override public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			if (o instanceof OrderUpdate)
			{
				OrderUpdate that = (OrderUpdate)o;
				// __typename is compared directly because the constructor rejects null, while
				// order and error use null-aware comparison.
				return this.__typename.equals(that.__typename) && (this.order == null ? that.order == null : this.order.equals(that.order)) && (this.error == null ? that.error == null : this.error.equals(that.error));
			}
			return false;
		}

		@Override public int hashCode()
		{
			if (!$hashCodeMemoized)
			{
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= (order == null) ? 0 : order.hashCode();
				h *= 1000003;
				h ^= (error == null) ? 0 : error.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper2<OrderUpdate>
		{
			public final Order.Mapper orderFieldMapper = new Order.Mapper();

			public Mapper()
			{
			}

			@Override
			public OrderUpdate a(ResponseReader2 reader)
			{
				// Fields are read in descriptor order: __typename, then the nested order object
				// through orderFieldMapper, then error.
				final RealResponseReader responseReader = (RealResponseReader) reader;
				final String $__typename = responseReader.j($fields[0]);
				final Order order = (Order) responseReader.i($fields[1], new ResponseReader2.c() {
					@Override
					public Object a(ResponseReader2 reader)
					{
						return orderFieldMapper.a(reader);
					}
				});
				final String error = responseReader.j($fields[2]);

				return new OrderUpdate($__typename, order, error);
			}
		}
	}

	/**
	 * Represents an order as its type name plus the fields spread from OrderFragment, which are
	 * held in Fragments.
	 */
	public static final class Order
	{
		public static final ResponseField2[] $fields = {
				ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
				ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
		};

		public transient volatile String $toString;

		public transient volatile int $hashCode;

		public transient volatile boolean $hashCodeMemoized;

		public final	String __typename;

		public final Fragments fragments;

		public Order(	String __typename, Fragments fragments)
		{
			Utils2.checkNotNull(__typename, "__typename == null");
			this.__typename = __typename;
			this.fragments = fragments;
		}

		@Override
		public	String toString()
		{
			if ($toString == null)
			{
				$toString = "Order{" +
						"__typename=" + __typename + ", " +
						"fragments=" + fragments +
						"}";
			}
			return $toString;
		}

		@Override public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			if (o instanceof Order)
			{
				Order that = (Order)o;
				// Relies on fragments being non-null. That holds for values built by Order.Mapper,
				// because Fragments.Mapper always returns a new Fragments.
				return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override public int hashCode()
		{
			if (!$hashCodeMemoized)
			{
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper2<Order>
		{
			public final		Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

			public Mapper()
			{
			}

			@Override
			public Order a(ResponseReader2 reader)
			{
				final RealResponseReader responseReader = (RealResponseReader) reader;
				final	String $__typename = responseReader.j($fields[0]);
				// The same reader is passed on rather than a nested one, because the fragment's
				// fields sit on the same response object as __typename.
				final Fragments fragments = fragmentsFieldMapper.a(responseReader);

				return new Order($__typename, fragments);
			}
		}

		/**
		 * Holds the required OrderFragment. The constructor rejects null, so equals and hashCode
		 * dereference it without checks.
		 */
		public static final class Fragments
		{
			public transient volatile String $toString;

			public transient volatile int $hashCode;

			public transient volatile boolean $hashCodeMemoized;

			public final OrderFragment orderFragment;

			public Fragments(OrderFragment orderFragment)
			{
				Utils2.checkNotNull(orderFragment, "orderFragment == null");
				this.orderFragment = orderFragment;
			}

			@Override
			public	String toString()
			{
				if ($toString == null)
				{
					$toString = "Fragments{" +
							"orderFragment=" + orderFragment +
							"}";
				}
				return $toString;
			}

			@Override public boolean equals(Object o)
			{
				if (o == this)
				{
					return true;
				}
				if (o instanceof Fragments)
				{
					Fragments that = (Fragments)o;
					return this.orderFragment.equals(that.orderFragment);
				}
				return false;
			}

			@Override public int hashCode()
			{
				if (!$hashCodeMemoized)
				{
					int h = 1;
					h *= 1000003;
					h ^= orderFragment.hashCode();
					$hashCode = h;
					$hashCodeMemoized = true;
				}
				return $hashCode;
			}

			public static final class Mapper implements ResponseFieldMapper2<Fragments>
			{
				/**
				 * A single fragment descriptor conditioned on the type name Order, read by f() in
				 * a().
				 */
				public static final ResponseField2[] $fields = {
						ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[]{((ResponseField2.b) null).a(new String[]{"Order"})}))
				};

				public final		OrderFragment.Mapper orderFragmentFieldMapper = new OrderFragment.Mapper();

				public Mapper()
				{
				}

				@Override
				public Fragments a(ResponseReader2 reader)
				{
					// f() resolves the fragment field and hands a reader to
					// orderFragmentFieldMapper. The result is cast to OrderFragment, and the
					// Fragments constructor rejects a null one.
					final OrderFragment orderFragment = (OrderFragment) ((RealResponseReader) reader).f($fields[0], new ResponseReader2.c() {
						@Override
						public Object a(ResponseReader2 reader)
						{
							return orderFragmentFieldMapper.a(reader);
						}
					});

					return new Fragments(orderFragment);
				}
			}
		}
	}
}
