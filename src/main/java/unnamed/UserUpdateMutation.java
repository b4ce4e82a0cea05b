/*
 * Sends the userUpdate mutation with up to four optional variables and reads back the user fields
 * or an error string. The constructor packs four Input wrappers into Variables, which exposes only
 * the defined ones as a value map and writes them through an InputFieldMarshaller. Responses go
 * down a chain of mappers: DataMapper reads userUpdate with UserUpdateMapper, which reads user
 * with User2.UserMapper, whose FragmentsMapper reads the UserFragment fields. Each response class
 * caches toString and hashCode in transient volatile fields after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserUpdateMutation implements GraphQLOperation {
  /**
   * The regex replaces each whitespace character plus any spaces after it with a single space, so
   * the text goes out on one line. For example, "{\n    __typename" becomes "{ __typename".
   */
  public static final String QUERY_DOCUMENT = (
      "mutation UserUpdateMutation($name: String, $email: String, $paymentCardId: ID, $billingUnitId: ID) {\n"
      + "  userUpdate(name: $name, email: $email, paymentCardId: $paymentCardId, billingUnitId: $billingUnitId) {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...UserFragment\n"
      + "    }\n"
      + "    error\n"
      + "  }\n"
      + "}\n"
      + "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  mobile\n"
      + "  email\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentMethodFragment on PaymentMethod {\n"
      + "  __typename\n"
      + "  paymentCard {\n"
      + "    __typename\n"
      + "    ...PaymentCardFragment\n"
      + "  }\n"
      + "  billingUnit {\n"
      + "    __typename\n"
      + "    ...BillingUnitFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentCardFragment on PaymentCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  brand\n"
      + "  suffix\n"
      + "  validity\n"
      + "}\n"
      + "fragment BillingUnitFragment on BillingUnit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "}").replaceAll("\\s *", " ");

  public final Variables variables;

  public UserUpdateMutation(Input<String> name, Input<String> email, Input<String> paymentCardId, Input<String> billingUnitId) {
    // These reject only a null Input wrapper. An Input whose defined flag is false, or whose value
    // is null, is accepted and decides what Variables sends.
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(paymentCardId, "paymentCardId == null");
    Utils.checkNotNull(billingUnitId, "billingUnitId == null");
    variables = new Variables(name, email, paymentCardId, billingUnitId);
  }

  @Override
  public String operationId() {
    return "4a64691c7e53af0a109d89d85b1703ed628f2ba403cdf1a8e3b2c158bf54108e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast requires data produced by this operation's DataMapper; any other Data type throws
    // ClassCastException.
    return (Data) data;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Shared by all instances and returned by name(), and it always answers "UserUpdateMutation".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserUpdateMutation";
    }
  };

  public static final class Variables extends Operation.Variables {
    public final Input<String> name;

    public final Input<String> email;

    public final Input<String> paymentCardId;

    public final Input<String> billingUnitId;

    /**
     * Insertion-ordered map filled in the constructor, so its order is name, email, paymentCardId,
     * billingUnitId, minus any undefined input.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> name, Input<String> email, Input<String> paymentCardId, Input<String> billingUnitId) {
      this.name = name;
      this.email = email;
      this.paymentCardId = paymentCardId;
      this.billingUnitId = billingUnitId;
      // Only inputs whose defined flag is set get a key, and a defined input with a null value
      // still maps its name to null. For example, only email defined gives a map holding just
      // email.
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (paymentCardId.defined) {
        this.valueMap.put("paymentCardId", paymentCardId.value);
      }
      if (billingUnitId.defined) {
        this.valueMap.put("billingUnitId", billingUnitId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map built in the constructor cannot be changed
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The marshaller reads the final Input fields when marshal runs and applies the same defined
      // checks as valueMap. The two ID variables are written as custom ID scalars and the others
      // as strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (name.defined) {
            writer.writeString("name", name.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (paymentCardId.defined) {
            writer.writeCustom("paymentCardId", CustomType.ID, paymentCardId.value != null ? paymentCardId.value : null);
          }
          if (billingUnitId.defined) {
            writer.writeCustom("billingUnitId", CustomType.ID, billingUnitId.value != null ? billingUnitId.value : null);
          }
        }
      };
    }
  }

  public static final class Data implements Operation.Data {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      arguments.put("name", MapUtils.unmodifiableMapOf(2, "kind", "Variable", "variableName", "name"));
      Map<String, Object> emailArgument = new LinkedHashMap<>(2);
      emailArgument.put("kind", "Variable");
      emailArgument.put("variableName", "email");
      arguments.put("email", Collections.unmodifiableMap(emailArgument));
      arguments.put("paymentCardId", MapUtils.unmodifiableMapOf(2, "kind", "Variable", "variableName", "paymentCardId"));
      Map<String, Object> billingUnitIdArgument = new LinkedHashMap<>(2);
      billingUnitIdArgument.put("kind", "Variable");
      billingUnitIdArgument.put("variableName", "billingUnitId");
      arguments.put("billingUnitId", Collections.unmodifiableMap(billingUnitIdArgument));
      fields[0] = ResponseField.forObject("userUpdate", "userUpdate", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final UserUpdate userUpdate;

    /**
     * Filled lazily by toString; volatile so that a value cached by one thread is seen by others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is itself a possible hash, so $hashCode == 0 cannot mean
     * "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(UserUpdate userUpdate) {
      this.userUpdate = userUpdate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userUpdate=" + userUpdate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // userUpdate may be null, and two null values count as equal.
        return ((this.userUpdate == null) ? (that.userUpdate == null) : this.userUpdate.equals(that.userUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds 1, multiplies by 1000003 and XORs in the field hash. A null userUpdate gives 1 ×
        // 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (userUpdate == null) ? 0 : userUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final UserUpdate.UserUpdateMapper userUpdateFieldMapper = new UserUpdate.UserUpdateMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Casts to RealResponseReader to reach readObject. The nested reader is handed to
        // UserUpdateMapper, and its result is cast to UserUpdate.
        final UserUpdate userUpdate = (UserUpdate) ((RealResponseReader) reader).readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return userUpdateFieldMapper.map(reader);
          }
        });
        return new Data(userUpdate);
      }
    }
  }

  public static final class User2 {
    /**
     * The mapper reads only index 0; the fragment fields are read through
     * Fragments.FragmentsMapper with the same reader.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null, while fragments is stored without a check.
     */
    public User2(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The same 1000003 multiply-and-XOR mix is applied to __typename and then to fragments, so
        // field order changes the hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        // __typename is read first, and then the same reader is passed on for the fragment, so
        // both come from one response object.
        final String __typename = realReader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new User2(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final UserFragment userFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserFragment userFragment) {
        // A null userFragment, whatever the conditional read returned, is rejected here.
        Utils.checkNotNull(userFragment, "userFragment == null");
        this.userFragment = userFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * One inline-fragment field whose possible types list only "User"; readConditional
         * receives it together with the callback that maps UserFragment.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forInlineFragment(Arrays.<ResponseField.PossibleTypes>asList(ResponseField.PossibleTypes.possibleTypes(new String[]{"User"})))
        };

        public final UserFragment.UserFragmentMapper userFragmentFieldMapper = new UserFragment.UserFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UserFragment userFragment = (UserFragment) ((RealResponseReader) reader).readConditional(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return userFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userFragment);
        }
      }
    }
  }

  public static final class UserUpdate {
    /**
     * The field order here is the read order in UserUpdateMapper. __typename and user are required
     * (false) and error is optional (true), and user takes no arguments (null).
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.emptyList()),
      ResponseField.forString("error", "error", true, Collections.emptyList())
    };

    public final String __typename;

    public final User2 user;

    public final String error;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserUpdate(String __typename, User2 user, String error) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // user is required while error may be null, matching the optional flags in RESPONSE_FIELDS.
      Utils.checkNotNull(user, "user == null");
      this.user = user;
      this.error = error;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserUpdate{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "error=" + error
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserUpdate) {
        UserUpdate that = (UserUpdate) o;
        // error is compared with a null check, while __typename and user are non-null by the
        // constructor checks.
        return this.__typename.equals(that.__typename)
         && this.user.equals(that.user)
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the three fields in order, and a null error contributes 0 in the last XOR.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserUpdateMapper implements ResponseFieldMapper<UserUpdate> {
      public final User2.UserMapper userFieldMapper = new User2.UserMapper();

      @Override
      public UserUpdate map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        final String __typename = realReader.readString(RESPONSE_FIELDS[0]);
        // The nested user object is mapped by User2.UserMapper, and the result is cast to User2
        // and then checked non-null by the constructor.
        final User2 user = (User2) realReader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // error is read last, matching index 2 of RESPONSE_FIELDS.
        final String error = realReader.readString(RESPONSE_FIELDS[2]);
        return new UserUpdate(__typename, user, error);
      }
    }
  }
}
