/*
 * Converts API response objects into the app's model types. The inputs are query, mutation and
 * subscription data objects, plus raw Gson JSON objects. One class handles every conversion, and
 * its integer caseIndex picks the branch inside apply. Each public constant is a preset instance
 * that a caller hands out as a KeyFunction, and apply must then receive the response type that
 * branch casts to. Results come in different shapes: bare models or lists, Observable2 success or
 * error values, Result2 outcomes with an empty variant, or flows that are empty on success. Cases
 * 2 and 5 also store the API token in PreferenceStore, and several cases repeat the same
 * fragment-to-User and fragment-to-Order conversions.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belveto.passenger.data.model.BillingUnit;
import com.belveto.passenger.data.model.Company;
import com.belveto.passenger.data.model.Current;
import com.belveto.passenger.data.model.Driver;
import com.belveto.passenger.data.model.Extra;
import com.belveto.passenger.data.model.Location;
import com.belveto.passenger.data.model.Message;
import com.belveto.passenger.data.model.Money;
import com.belveto.passenger.data.model.Order;
import com.belveto.passenger.data.model.PaymentCard;
import com.belveto.passenger.data.model.PaymentMethod;
import com.belveto.passenger.data.model.Place;
import com.belveto.passenger.data.model.Service;
import com.belveto.passenger.data.model.Settings;
import com.belveto.passenger.data.model.User;
import com.belveto.passenger.data.model.Vehicle;
import com.belveto.passenger.exceptions.ApiException;
import com.belveto.passenger.exceptions.CancelledActionException;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.List;

/**
 * Maps API responses to app models; {@link #caseIndex} selects which mapping is applied.
 */
public final class ResponseMapper implements KeyFunction {

    /**
     * Each constant binds one case index. An instance holds no state besides that final index, so
     * one instance can be reused for every call. The names are labels only, and the switch decides
     * behavior: index 29 has no case of its own and runs the default branch, the Boolean
     * confirmation check.
     */
    public static final ResponseMapper
            companiesMapper = new ResponseMapper(0),
            etaRoundMapper = new ResponseMapper(1),
            currentMapper = new ResponseMapper(2),
            extrasMapper = new ResponseMapper(3),
            stringOrErrorMapper = new ResponseMapper(4),
            userOrErrorMapper = new ResponseMapper(5),
            messageMapper = new ResponseMapper(6),
            singleMessageMapper = new ResponseMapper(7),
            messageListMapper = new ResponseMapper(8),
            orderJsonMapper = new ResponseMapper(9),
            orderMapper = new ResponseMapper(10),
            orderOrErrorMapper = new ResponseMapper(11),
            errorResultMapper = new ResponseMapper(12),
            rideUpdateMapper = new ResponseMapper(13),
            rideCancelMapper = new ResponseMapper(14),
            rideRatingMapper = new ResponseMapper(15),
            rideFinishMapper = new ResponseMapper(16),
            rideListMapper = new ResponseMapper(17),
            orderResultMapper = new ResponseMapper(18),
            orderStatusMapper = new ResponseMapper(19),
            paymentSessionMapper = new ResponseMapper(20),
            paymentMethodListMapper = new ResponseMapper(21),
            errorOnEmptyMapper = new ResponseMapper(22),
            cardMapper = new ResponseMapper(23),
            placeListMapper = new ResponseMapper(24),
            errorOnNullMapper = new ResponseMapper(25),
            settingsMapper = new ResponseMapper(26),
            userResultMapper = new ResponseMapper(27),
            userOptionalMapper = new ResponseMapper(28),
            confirmationMapper = new ResponseMapper(29);
    /**
     * Chooses the branch in apply and is fixed at construction. Any value outside 0 to 28 reaches
     * the default branch, so a new mapping needs both a case label and a constant that uses it.
     */
    public final int caseIndex;

    /**
     * The index is not validated, so an unknown index is not rejected; it is routed to the Boolean
     * mapping.
     */
    public ResponseMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch casts the argument to the response type it expects, so pairing an instance with
     * the wrong input fails with ClassCastException at that cast. The return type is Object
     * because the branches return unrelated shapes, and the caller must know which shape its index
     * produces.
     */
    @Override
    public final Object apply(Object o) {
        switch (caseIndex) {
            case 0:
                return mapCompanies(o);
            case 1:
                // Subtracts the ping value carried in the response from ThrowableUtils.now() to
                // get a round-trip figure. For example, now 1500.4 and ping 1200.0 give 300.4,
                // which rounds to 300.
                double round = ThrowableUtils.now() - ((PingQuery.Data) o).ping;
                // Math.round returns 0 for NaN, so NaN is rejected here to keep it from being
                // reported as a zero round trip.
                if (Double.isNaN(round)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Math.round(double) returns a long, so the success value is a Long.
                return Observable2.success(Math.round(round));
            case 2:
                return mapCurrent(o);
            case 3:
                return mapExtras(o);
            case 4:
                LoginPhoneMutation.LoginPhoneResult loginPhone = ((LoginPhoneMutation.Data) o).loginPhone;
                // A missing loginPhone result leaves both values null, which leads to the error
                // path.
                String deviceCode = loginPhone == null ? null : loginPhone.deviceCode;
                String errorMsg = loginPhone == null ? null : loginPhone.error;
                // A device code wins even when an error string is also present. Otherwise the
                // ApiException is built from errorMsg, which is null when the whole result was
                // absent.
                return deviceCode != null ? Observable2.success(deviceCode) : Observable2.error(ApiException.FACTORY.create(errorMsg));
            case 5:
                return mapLoginResult((LoginMutation.Data) o);
            case 6:
                return mapMessage((JsonObject) o);
            case 7:
                return mapMessageResult((MessageSubscription.Data) o);
            case 8:
                return mapMessageList((MessagesQuery.Data) o);
            case 9:
                return mapOrder((JsonObject) o);
            case 10:
                return mapOrder((OrderQuery.Data) o);
            case 11:
                return mapOrderOrError((OrderPayQuery.Data) o);
            case 12:
                // Only a null error counts as success. Any non-null error, including an empty
                // string, produces ErrorFlow, unlike case 22, where an empty string also means
                // success.
                RideCancelMutation.Data.RideCancel rideCancel = ((RideCancelMutation.Data) o).rideCancel;
                String error = rideCancel == null ? null : rideCancel.error;
                return error == null ? EmptyFlow.INSTANCE : new ErrorFlow(ApiException.FACTORY.create(error));
            // Cases 13 to 16 share one shape: the updated order on success, or an ApiException
            // failure. The overload is chosen by the mutation type named in the cast.
            case 13:
                return mapUpdateResult((OrderSetExtrasMutation.Data) o);
            case 14:
                return mapUpdateResult((OrderSetPaymentMethodMutation.Data) o);
            case 15:
                return mapUpdateResult((OrderSetNoteMutation.Data) o);
            case 16:
                return mapUpdateResult((OrderSetPassengerCountMutation.Data) o);
            case 17:
                return mapRideList((RideListQuery.Data) o);
            // Cases 18 and 19 likewise differ only by mutation type and resolve to the matching
            // mapOrderResult overload.
            case 18:
                return mapOrderResult((OrderDraftMutation.Data) o);
            case 19:
                return mapOrderResult((OrderPublishMutation.Data) o);
            case 20:
                return mapPaymentSessionResult((PaymentSessionQuery.Data) o);
            case 21:
                return mapPaymentMethodList((PaymentMethodsQuery.Data) o);
            case 22:
                return mapSuccessResult((PaymentCardRemoveMutation.Data) o);
            case 23:
                return mapPaymentCardResult((PaymentCardAddMutation.Data) o);
            case 24:
                return mapPlaceList((PlacesQuery.Data) o);
            case 25:
                return mapSuccessResult((RuntimeMutation.Data) o);
            case 26:
                return mapSettings((SettingsQuery.Data) o);
            // Cases 27 and 28 pass the raw Object, and their methods do the cast themselves.
            case 27:
                return mapUserResult(o);
            case 28:
                return mapUserOptional(o);
            // Reached by index 29 and by any other unmatched index. The input must be a Boolean.
            default:
                return mapBooleanResult(o);
        }
    }

    /**
     * Builds one Company per entry through Company.Companion.fromDto. The companies list and each
     * entry's fragments are dereferenced without checks, so they must be non-null.
     */
    private final List<Company> mapCompanies(Object o) {
        Iterable<CompaniesQuery.Data.Company> queryData = ((CompaniesQuery.Data) o).companies;
        // collectionSizeOrDefault returns the real size for a Collection and 10 for any other
        // Iterable. The result is used only as the initial ArrayList capacity.
        List<Company> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queryData, 10));
        for (CompaniesQuery.Data.Company it : queryData) {
            resultList.add(Company.Companion.fromDto(it.fragments.companyFragment));
        }
        return resultList;
    }

    /**
     * Assembles the app's startup snapshot. Company, order and user are each optional and become
     * null when any link of their chain is missing. Settings is required, and the result is
     * wrapped in Observable2.success.
     */
    private final Object mapCurrent(Object o) {
        CurrentQuery.Data getData = (CurrentQuery.Data) o;
        CurrentQuery.Company2 companyData = getData.company2;
        CurrentQuery.Company2.Fragments companyFragments;
        CompanyFragment companyFragment;
        // Assigning inside the condition lets one test cover both the outer object and its
        // fragments holder. Either being null leaves the fragment null.
        if (companyData != null && (companyFragments = companyData.fragments) != null) {
            companyFragment = companyFragments.companyFragment;
        } else {
            companyFragment = null;
        }
        Company company = companyFragment == null ? null : Company.Companion.fromDto(companyFragment);
        CurrentQuery.Order2 orderData = getData.order;
        CurrentQuery.Order2.Fragments orderFragments;
        OrderFragment orderFragment;
        if (orderData != null && (orderFragments = orderData.fragments) != null) {
            orderFragment = orderFragments.orderFragment;
        } else {
            orderFragment = null;
        }
        // The possibly null fragment goes straight to Order.DIFF.fromNullableEntity, so converting
        // an absent order is left to that converter.
        Order order = Order.DIFF.fromNullableEntity(orderFragment);
        CurrentQuery.User2 userData = getData.user;
        CurrentQuery.User2.Fragments userFragments;
        UserFragment userFragment;
        if (userData != null && (userFragments = userData.fragments) != null) {
            userFragment = userFragments.userFragment;
        } else {
            userFragment = null;
        }
        User user;
        if (userFragment == null) {
            user = null;
        } else {
            String id = userFragment.id;
            String name = userFragment.name;
            String mobile = userFragment.mobile;
            String email = userFragment.email;
            UserFragment.PaymentMethod paymentMethodData = userFragment.paymentMethod;
            UserFragment.PaymentMethod.Fragments paymentMethodFragments;
            PaymentMethodFragment paymentMethodFragment;
            if (paymentMethodData != null && (paymentMethodFragments = paymentMethodData.fragments) != null) {
                paymentMethodFragment = paymentMethodFragments.paymentMethodFragment;
            } else {
                paymentMethodFragment = null;
            }
            PaymentMethod method = paymentMethodFragment == null ? null : PaymentMethod.converter.fromEntity(paymentMethodFragment);
            // A user with no payment method fragment, or one the converter maps to null, gets
            // PaymentMethod.cash. The same fallback appears in every user mapping below.
            user = new User(id, name, mobile, email, method == null ? PaymentMethod.cash : method);
        }
        // Settings and its fragments are dereferenced with no null guard, so a response without
        // settings fails here rather than producing a Current.
        SettingsFragment settingsFragment = getData.settings.fragments.settingsFragment;
        Settings settings = new Settings(
                settingsFragment.upgradeRecommended,
                settingsFragment.upgradeRequired,
                settingsFragment.taxiEnabled,
                settingsFragment.deliveryEnabled,
                settingsFragment.shoppingEnabled,
                settingsFragment.defaultPassengerCount,
                settingsFragment.maxPassengerCount,
                settingsFragment.appLogsLevel,
                settingsFragment.logdnaKey,
                settingsFragment.stripeKey);
        String token = getData.token;
        // The token is saved before the result is returned, and only when present. A response
        // without a token leaves any previously stored token in place.
        if (token != null) {
            PreferenceStore.INSTANCE.setApiToken(token);
        }
        return Observable2.success(new Current(company, order, user, settings));
    }

    /**
     * Maps each extra to its key and name. The extras list must be non-null because it is iterated
     * directly.
     */
    private final List<Extra> mapExtras(Object o) {
        Iterable<ExtrasQuery.Extra2> iterable = ((ExtrasQuery.Data) o).extras;
        List<Extra> model = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ExtrasQuery.Extra2 it : iterable) {
            model.add(new Extra(it.key, it.name));
        }
        return model;
    }

    /**
     * Returns a Result2 with three outcomes: the logged-in user, a failure wrapping the server
     * error, or EmptyResult when neither is present.
     */
    private final Object mapLoginResult(LoginMutation.Data data) {
        LoginMutation.Data.Login login = data.login;
        String token = login == null ? null : login.token;
        // The token is stored as soon as it arrives, even if the user part below turns out to be
        // missing.
        if (token != null) {
            PreferenceStore.INSTANCE.setApiToken(token);
        }
        LoginMutation.Data.Login.User userData;
        LoginMutation.Data.Login.User.Fragments fragments;
        UserFragment userFragment;
        if (login != null && (userData = login.user) != null && (fragments = userData.fragments) != null) {
            userFragment = fragments.userFragment;
        } else {
            userFragment = null;
        }
        User user;
        if (userFragment == null) {
            user = null;
        } else {
            String id = userFragment.id;
            String name = userFragment.name;
            String mobile = userFragment.mobile;
            String email = userFragment.email;
            UserFragment.PaymentMethod paymentMethodData = userFragment.paymentMethod;
            UserFragment.PaymentMethod.Fragments paymentMethodFragments;
            PaymentMethodFragment paymentMethodFragment;
            if (paymentMethodData != null && (paymentMethodFragments = paymentMethodData.fragments) != null) {
                paymentMethodFragment = paymentMethodFragments.paymentMethodFragment;
            } else {
                paymentMethodFragment = null;
            }
            PaymentMethod method = paymentMethodFragment == null ? null : PaymentMethod.converter.fromEntity(paymentMethodFragment);
            user = new User(id, name, mobile, email, method == null ? PaymentMethod.cash : method);
        }
        String error = login == null ? null : login.error;

        Result2 result;
        // A user takes priority over an error. For example, a response with both a user and an
        // error string still succeeds, and a response with neither yields EmptyResult.
        if (user != null) {
            result = Result2.success(user);
        } else if (error != null) {
            result = new CompletedFuture<>(ApiException.FACTORY.create(error));
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }

    /**
     * Builds a Message from a raw JSON object, such as a pushed event that has not been parsed
     * into a typed fragment.
     */
    private final Message mapMessage(JsonObject it) {
        // JsonObject.get returns null for a missing key, so a message without an id fails here
        // with NullPointerException. Id is the only hard requirement in this method.
        String id = it.get("id").getAsString();
        String author = ExceptionHandler.getString(it.get("author"));
        String content = ExceptionHandler.getString(it.get("content"));
        JsonElement _child = it.get("ts");
        // Only ts is guarded against a missing key before conversion. Author and content go to
        // ExceptionHandler.getString as they are.
        Integer ts = _child == null ? null : ExceptionHandler.getInt(_child);
        Boolean deliveredValue = ExceptionHandler.getBoolean(it.get("delivered"));
        // An absent or non-boolean delivered flag becomes false, and read below is handled the
        // same way.
        boolean delivered = deliveredValue == null ? false : deliveredValue.booleanValue();
        Boolean readValue = ExceptionHandler.getBoolean(it.get("read"));
        boolean read = readValue == null ? false : readValue.booleanValue();

        Message message = new Message(id, author, content, ts, delivered, read, 64);

        return message;
    }

    /**
     * Returns null, not an exception, when the subscription payload lacks the message or its
     * fragment at any level.
     */
    private final Message mapMessageResult(MessageSubscription.Data it) {
        Message message;
        MessageSubscription.Data.MessageAdded messageAdded = it.messageAdded;
        MessageSubscription.Data.MessageAdded.Message messageData;
        MessageSubscription.Data.MessageAdded.Message.Fragments fragments;
        MessageFragment messageFragment;
        if (messageAdded != null && (messageData = messageAdded.message) != null && (fragments = messageData.fragments) != null) {
            messageFragment = fragments.messageFragment;
        } else {
            messageFragment = null;
        }
        if (messageFragment == null) {
            message = null;
        } else {
            String id = messageFragment.id;
            String author = messageFragment.author;
            String content = messageFragment.content;
            Integer timestamp = messageFragment.timestamp;
            boolean delivered = messageFragment.delivered;
            boolean read = messageFragment.read;

            message = new Message(id, author, content, timestamp, delivered, read, 64);
        }
        return message;
    }

    /**
     * Returns null when the order or its message list is absent, and a possibly empty list
     * otherwise. Callers can therefore tell a missing order apart from an order that has no
     * messages.
     */
    private final List<Message> mapMessageList(MessagesQuery.Data it) {
        MessagesQuery.Order2 order = it.order;
        if (order != null) {
            Iterable<MessagesQuery.Message2> messages = order.messages;
            if (messages != null) {
                List<Message> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (MessagesQuery.Message2 item : messages) {
                    // Each item's fragments are dereferenced without a check, so a list entry
                    // lacking them fails the whole mapping.
                    MessageFragment messageFragment = item.fragments.messageFragment;
                    list.add(new Message(messageFragment.id,
                            messageFragment.author,
                            messageFragment.content,
                            messageFragment.timestamp,
                            messageFragment.delivered,
                            messageFragment.read,
                            64));
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Hand-parses a full order from raw JSON, the counterpart of the fragment-based conversion
     * used by the typed queries. Every field except id, card id, billing unit id and driver
     * coordinates tolerates a missing key. Collections default to EmptyList and strings like
     * version default to an empty string.
     */
    private final Order mapOrder(JsonObject it) {
        // A missing id throws here, since get returns null and getAsString is called on it.
        String id = it.get("id").getAsString();

        JsonElement statusElement = it.get("status");
        // OrderStatus.Companion.fromValue receives null when the key is absent, so unknown or
        // missing statuses are left to that lookup.
        OrderStatus status = OrderStatus.Companion.fromValue(statusElement == null ? null : ExceptionHandler.getString(statusElement));

        JsonElement modeElement = it.get("mode");
        AddressTitles addressMode = AddressTitles.Companion.fromValue(modeElement == null ? null : ExceptionHandler.getString(modeElement));

        Place.CREATOR placeMapper = Place.CREATOR;
        JsonElement pickupElement = it.get("pickup");
        // Place.CREATOR.fromJson is given null for a missing pickup. The same pattern is used for
        // dropoff.
        Place pickup = placeMapper.fromJson(pickupElement == null ? null : ExceptionHandler.getObject(pickupElement));

        JsonElement jsonElement = it.get("startTs");
        Integer startSeconds;
        Long startTs;
        if (jsonElement != null && (startSeconds = ExceptionHandler.getInt(jsonElement)) != null) {
            // Seconds become milliseconds. Multiplying by the long literal widens before the
            // product is formed: 1,700,000,000 seconds would overflow an int (max 2,147,483,647)
            // but gives 1,700,000,000,000 as a long.
            startTs = startSeconds.intValue() * 1000L;
        } else {
            startTs = null;
        }
        jsonElement = it.get("dropoff");
        Place dropoff = placeMapper.fromJson(jsonElement == null ? null : ExceptionHandler.getObject(jsonElement));
        jsonElement = it.get("finishTs");
        Integer finishSeconds;
        Long finishTs;
        if (jsonElement != null && (finishSeconds = ExceptionHandler.getInt(jsonElement)) != null) {
            finishTs = finishSeconds.intValue() * 1000L;
        } else {
            finishTs = null;
        }
        jsonElement = it.get("note");
        String note = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        jsonElement = it.get("paymentMethod");
        // When a paymentMethod object is present, a PaymentMethod is built from whatever card and
        // billing unit it holds. When it is absent, the order falls back to cash below.
        JsonObject paymentMethodObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
        PaymentMethod paymentMethod = null;
        if (paymentMethodObject != null) {
            jsonElement = paymentMethodObject.get("paymentCard");
            JsonObject paymentCardObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
            PaymentCard card = null;
            if (paymentCardObject != null) {

                // A present card must carry an id or this call throws. Brand and validity may be
                // null, but suffix is replaced by an empty string.
                String card_id = paymentCardObject.get("id").getAsString();
                jsonElement = paymentCardObject.get("brand");
                String card_brand = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
                jsonElement = paymentCardObject.get("suffix");
                String card_suffix = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
                if (card_suffix == null) {
                    card_suffix = "";
                }
                jsonElement = paymentCardObject.get("validity");
                String card_validity = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);

                card = new PaymentCard(card_id, card_brand, card_suffix, card_validity);

            }
            jsonElement = paymentMethodObject.get("billingUnit");
            JsonObject billingUnitObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
            BillingUnit billingUnit = null;
            if (billingUnitObject != null) {

                // A billing unit likewise needs an id, while a missing name becomes an empty
                // string.
                String billing_id = billingUnitObject.get("id").getAsString();
                jsonElement = billingUnitObject.get("name");
                String billing_name = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
                if (billing_name == null) {
                    billing_name = "";
                }

                billingUnit = new BillingUnit(billing_id, billing_name);
            }

            // Built even when both card and billingUnit are null, so an empty paymentMethod object
            // gives a PaymentMethod with neither, not cash.
            paymentMethod = new PaymentMethod(card, billingUnit);
        }
        if (paymentMethod == null) {
            paymentMethod = PaymentMethod.cash;
        }
        jsonElement = it.get("passengerCount");
        Integer passengerCount = jsonElement == null ? null : ExceptionHandler.getInt(jsonElement);
        jsonElement = it.get("extras");
        List extras = null;
        if (jsonElement != null) {
            // A non-array value, such as a string or JSON null, is treated like a missing key and
            // ends up as EmptyList.
            JsonArray jsonArray =
                    jsonElement.isJsonArray() ? jsonElement.getAsJsonArray() : null;
            List list;
            if (jsonArray != null) {
                list = new ArrayList<>();

                for (JsonElement o : jsonArray) {
                    Extra extra;
                    // Elements for which getObject yields null are skipped rather than added as
                    // nulls. Object elements with missing key or name still produce an Extra with
                    // empty strings.
                    JsonObject jsonObject = ExceptionHandler.getObject(o);
                    if (jsonObject == null) {
                        extra = null;
                    } else {
                        JsonElement keyElement = jsonObject.get("key");
                        String extra_key = keyElement == null ? null : ExceptionHandler.getString(keyElement);
                        if (extra_key == null) {
                            extra_key = "";
                        }
                        JsonElement nameElement = jsonObject.get("name");
                        String extra_name = nameElement == null ? null : ExceptionHandler.getString(nameElement);
                        if (extra_name == null) {
                            extra_name = "";
                        }
                        extra = new Extra(extra_key, extra_name);
                    }
                    if (extra != null) {
                        list.add(extra);
                    }
                }
            } else {
                list = null;
            }
            extras = list;
        }
        if (extras == null) {
            extras = EmptyList.INSTANCE;
        }
        jsonElement = it.get("driver");
        JsonObject driverObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
        Driver driver = null;
        // A present driver object always yields a Driver, even if every field inside it is
        // missing.
        if (driverObject != null) {
            jsonElement = driverObject.get("avatarUrl");
            String driverAvatarUrl = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
            jsonElement = driverObject.get("location");
            JsonObject driverLocationObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
            Location driverLocation = null;
            if (driverLocationObject != null) {

                // Latitude and longitude are both required once a location object exists; a
                // missing one throws on getAsDouble.
                double location_latitude = driverLocationObject.get(("latitude")).getAsDouble();
                double location_longitude = driverLocationObject.get("longitude").getAsDouble();
                driverLocation = new Location(location_latitude, location_longitude);
            }
            jsonElement = driverObject.get("name");
            String driverName = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
            jsonElement = driverObject.get("bearing");
            Float driverBearing = null;
            if (jsonElement != null) {
                Double bearingValue;
                // An explicit JSON null bearing is checked first because getAsDouble cannot be
                // called on JsonNull.
                if (jsonElement.isJsonNull())
                    bearingValue = null;
                else
                    bearingValue = jsonElement.getAsDouble();

                // The double is narrowed to float, which can drop precision beyond about seven
                // significant digits.
                driverBearing = bearingValue == null ? null : (float) bearingValue.doubleValue();
            }
            jsonElement = driverObject.get("rating");
            Integer driverRating = jsonElement == null ? null : ExceptionHandler.getInt(jsonElement);
            jsonElement = driverObject.get("mobile");
            String driverPhone = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);

            driver = new Driver(driverName, driverPhone, driverRating, driverLocation, driverBearing, driverAvatarUrl);
        }
        jsonElement = it.get("vehicle");
        JsonObject vehicleObject = jsonElement == null ? null : ExceptionHandler.getObject(jsonElement);
        Vehicle vehicle = null;
        if (vehicleObject != null) {
            jsonElement = vehicleObject.get("description");
            String vehicleDesc = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
            jsonElement = vehicleObject.get("licensePlate");
            String vehicleNumber = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);

            vehicle = new Vehicle(vehicleDesc, vehicleNumber);
        }
        jsonElement = it.get("polyline");
        String routePolyline = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        // The same Money.converter parses fare, fareEstimate and fixedFare, and receives null for
        // each absent key.
        Money.MoneyMapper moneyMapper = Money.converter;
        jsonElement = it.get("fare");
        Money orderFare = moneyMapper.fromJson(jsonElement == null ? null : ExceptionHandler.getObject(jsonElement));
        jsonElement = it.get("rating");
        Integer rating = jsonElement == null ? null : ExceptionHandler.getInt(jsonElement);
        jsonElement = it.get("fareEstimate");
        Money fareEstimate = moneyMapper.fromJson(jsonElement == null ? null : ExceptionHandler.getObject(jsonElement));
        jsonElement = it.get("fixedFare");
        Money fixedFare = moneyMapper.fromJson(jsonElement == null ? null : ExceptionHandler.getObject(jsonElement));
        jsonElement = it.get("arrivalEstimate");
        Integer arrivalEstimate = jsonElement == null ? null : ExceptionHandler.getInt(jsonElement);
        jsonElement = it.get("paymentFailed");
        Boolean paymentFailedValue;
        boolean paymentFailed;
        // paymentFailed defaults to false when the key is missing or ExceptionHandler.getBoolean
        // returns null.
        if (jsonElement != null && (paymentFailedValue = ExceptionHandler.getBoolean(jsonElement)) != null) {
            paymentFailed = paymentFailedValue;
        } else {
            paymentFailed = false;
        }
        jsonElement = it.get("paymentError");
        String paymentError = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        jsonElement = it.get("clientSecret");
        String clientSecret = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        jsonElement = it.get("paymentMethodId");
        String paymentMethodId = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        jsonElement = it.get("services");
        List services = null;
        if (jsonElement != null) {
            JsonArray jsonArray =
                    jsonElement.isJsonArray() ? jsonElement.getAsJsonArray() : null;
            List list;
            if (jsonArray != null) {
                list = new ArrayList<>();

                for (JsonElement o : jsonArray) {

                    Service service;
                    JsonObject serviceObject = ExceptionHandler.getObject(o);
                    if (serviceObject == null) {
                        service = null;
                    } else {
                        JsonElement idElement = serviceObject.get("id");
                        // Service id and name use getAsString directly rather than
                        // ExceptionHandler.getString. Only a missing key falls back to an empty
                        // string.
                        String service_id = idElement == null ? null : idElement.getAsString();

                        if (service_id == null) {
                            service_id = "";
                        }

                        JsonElement nameElement = serviceObject.get("name");
                        String service_name = nameElement == null ? null : nameElement.getAsString();
                        if (service_name == null) {
                            service_name = "";
                        }

                        Money.MoneyMapper serviceMoneyMapper = Money.converter;
                        JsonElement serviceElement = serviceObject.get("fareEstimate");
                        Money service_fareEstimate = serviceMoneyMapper.fromJson(serviceElement == null ? null : ExceptionHandler.getObject(serviceElement));

                        serviceElement = serviceObject.get("originalFareEstimate");
                        Money service_originalFareEstimate = serviceMoneyMapper.fromJson(serviceElement == null ? null : ExceptionHandler.getObject(serviceElement));

                        serviceElement = serviceObject.get("arrivalEstimate");
                        Integer service_arrivalEstimate = serviceElement == null ? null : ExceptionHandler.getInt(serviceElement);

                        // Each service carries its own fare estimates and arrival estimate, parsed
                        // independently of the order-level ones.
                        service = new Service(service_id, service_name, service_fareEstimate, service_originalFareEstimate, service_arrivalEstimate);
                    }
                    if (service != null) {
                        list.add(service);
                    }
                }
            } else {
                list = null;
            }
            services = list;
        }
        if (services == null) {
            services = EmptyList.INSTANCE;
        }
        jsonElement = it.get("serviceId");
        String serviceId = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        jsonElement = it.get("version");
        String version = jsonElement == null ? null : ExceptionHandler.getString(jsonElement);
        // version is never null in the resulting Order; a missing value becomes an empty string.
        if (version == null) {
            version = "";
        }
        return new Order(id, status, addressMode, pickup, dropoff, note, paymentMethod, passengerCount, extras, driver, vehicle, routePolyline, orderFare, fareEstimate, fixedFare, startTs, finishTs, rating, arrivalEstimate, paymentFailed, paymentError, clientSecret, paymentMethodId, services, serviceId, version, 33554432);
    }

    /**
     * Returns EmptyResult when the query returned no order, and a successful Result2 otherwise. No
     * error string is consulted.
     */
    private final Object mapOrder(OrderQuery.Data data) {
        OrderQuery.Order2 orderData = data.order;
        OrderQuery.Order2.Fragments fragments;
        OrderFragment orderFragment;
        if (orderData != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order model = Order.DIFF.fromNullableEntity(orderFragment);
        return model == null ? EmptyResult.INSTANCE : Result2.success(model);
    }

    /**
     * Same three-way Result2 as login: a paid order wins, then an ApiException from the error
     * string, then EmptyResult when both are absent.
     */
    private final Object mapOrderOrError(OrderPayQuery.Data data) {
        OrderPayQuery.OrderPayResult orderPay = data.orderPay;
        OrderPayQuery.Order1 orderData;
        OrderPayQuery.Order1.Fragments1 fragments;
        OrderFragment orderFragment;
        if (orderPay != null && (orderData = orderPay.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order order = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderPay == null ? null : orderPay.error;
        Result2 result;
        if (order != null) {
            result = Result2.success(order);
        } else if (error != null) {
            result = new CompletedFuture<>(ApiException.FACTORY.create(error));
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }

    /**
     * Card removal succeeds when the error is null or empty. For example, error "" gives
     * EmptyFlow, while "declined" gives an ErrorFlow wrapping an ApiException.
     */
    private final ResultFlow mapSuccessResult(PaymentCardRemoveMutation.Data data) {
        PaymentCardRemoveMutation.PaymentCardRemove paymentCardRemove = data.paymentCardRemove;
        String error = paymentCardRemove == null ? null : paymentCardRemove.error;

        return error == null || error.length() == 0 ? EmptyFlow.INSTANCE : new ErrorFlow(ApiException.FACTORY.create(error));
    }

    /**
     * Success depends only on the error string, not on the card. With error null or "" and no card
     * in the payload, the result is Observable2.success(null).
     */
    private final Object mapPaymentCardResult(PaymentCardAddMutation.Data data) {
        PaymentCard model;
        PaymentCardAddMutation.PaymentCardAdd paymentCardAdd = data.paymentCardAdd;
        PaymentCardAddMutation.PaymentCard2 cardData;
        PaymentCardAddMutation.PaymentCard2.Fragments fragments;
        PaymentCardFragment entity;
        if (paymentCardAdd != null && (cardData = paymentCardAdd.paymentCard) != null && (fragments = cardData.fragments) != null) {
            entity = fragments.paymentCardFragment;
        } else {
            entity = null;
        }
        // A missing card suffix becomes an empty string, matching the JSON card parsing in
        // mapOrder.
        model = entity == null ? null : new PaymentCard(entity.id,
                entity.brand,
                entity.suffix != null ? entity.suffix : "",
                entity.validity);

        String error = paymentCardAdd == null ? null : paymentCardAdd.error;

        return error == null || error.length() == 0 ? Observable2.success(model) : Observable2.error(ApiException.FACTORY.create(error));
    }

    /**
     * Unlike the card-removal overload, any non-null error here fails, including an empty string.
     */
    private final ResultFlow mapSuccessResult(RuntimeMutation.Data data) {
        RuntimeMutation.Data.Runtime runtime = data.runtime;
        String error = runtime == null ? null : runtime.error;

        return error == null ? EmptyFlow.INSTANCE : new ErrorFlow(ApiException.FACTORY.create(error));
    }

    private final Settings mapSettings(SettingsQuery.Data it) {
        Settings model;
        // Settings and its fragments are required, because the chain is dereferenced without null
        // checks.
        SettingsFragment settings = it.settings.fragments.settingsFragment;

        model = new Settings(
                settings.upgradeRecommended,
                settings.upgradeRequired,
                settings.taxiEnabled,
                settings.deliveryEnabled,
                settings.shoppingEnabled,
                settings.defaultPassengerCount,
                settings.maxPassengerCount,
                settings.appLogsLevel,
                settings.logdnaKey,
                settings.stripeKey);
        return model;
    }

    /**
     * Uses the updated order when present. Otherwise it fails with an ApiException built from the
     * server error, which is null if orderUpdate itself was missing.
     */
    private final Object mapUpdateResult(OrderSetExtrasMutation.Data data) {
        OrderSetExtrasMutation.OrderUpdate orderUpdate = data.orderUpdate;
        OrderSetExtrasMutation.Order orderData;
        OrderSetExtrasMutation.Order.Fragments fragments;
        OrderFragment orderFragment;
        if (orderUpdate != null && (orderData = orderUpdate.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order model = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderUpdate == null ? null : orderUpdate.error;
        return model == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(model);
    }

    /**
     * Same contract as the extras update, for the note mutation. A returned order overrides any
     * error string.
     */
    private final Object mapUpdateResult(OrderSetNoteMutation.Data data) {
        OrderSetNoteMutation.OrderUpdate orderUpdate = data.orderUpdate;
        OrderSetNoteMutation.Order orderData;
        OrderSetNoteMutation.Order.Fragments fragments;
        OrderFragment orderFragment;
        if (orderUpdate != null && (orderData = orderUpdate.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order model = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderUpdate == null ? null : orderUpdate.error;
        return model == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(model);
    }

    /**
     * Same contract for the passenger-count mutation: the error is used only when no order came
     * back.
     */
    private final Object mapUpdateResult(OrderSetPassengerCountMutation.Data data) {
        OrderSetPassengerCountMutation.OrderUpdate orderUpdate = data.orderUpdate;
        OrderSetPassengerCountMutation.Order orderData;
        OrderSetPassengerCountMutation.Order.Fragments fragments;
        OrderFragment orderFragment;
        if (orderUpdate != null && (orderData = orderUpdate.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order model = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderUpdate == null ? null : orderUpdate.error;
        return model == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(model);
    }

    /**
     * Same contract for the payment-method mutation, whose order type is named Order2 in its
     * response.
     */
    private final Object mapUpdateResult(OrderSetPaymentMethodMutation.Data data) {
        OrderSetPaymentMethodMutation.OrderUpdate orderUpdate = data.orderUpdate;
        OrderSetPaymentMethodMutation.Order2 orderData;
        OrderSetPaymentMethodMutation.Order2.Fragments fragments;
        OrderFragment orderFragment;
        if (orderUpdate != null && (orderData = orderUpdate.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order model = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderUpdate == null ? null : orderUpdate.error;
        return model == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(model);
    }

    /**
     * Builds summary Orders for a ride history list, filling only id, status, places, fare,
     * payment method, timestamps and rating. The other Order fields are passed as null or false.
     */
    private final Object mapRideList(RideListQuery.Data data) {
        Iterable<RideListQuery.Data.Ride> rides = data.orders;
        List<Order> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rides, 10));

        for (RideListQuery.Data.Ride item : rides) {
            // Each ride must carry its fragments; there is no per-item guard.
            RideFragment rideFragment = item.fragments.rideFragment;
            String id = rideFragment.id;
            OrderStatus status = OrderStatus.Companion.fromValue(rideFragment.status);
            Place.CREATOR placeMapper = Place.CREATOR;

            RideFragment.Pickup pickupData = rideFragment.pickup;
            RideFragment.Pickup.Fragments pickupFragments;
            PlaceDataFragment pickup;
            if (pickupData != null && (pickupFragments = pickupData.fragments) != null) {
                pickup = pickupFragments.placeFragment;
            } else {
                pickup = null;
            }
            // Pickup and dropoff go through Place.CREATOR.fromNullableEntity, so a missing place
            // is left to that converter.
            Place place = placeMapper.fromNullableEntity(pickup);

            RideFragment.Dropoff dropoffData = rideFragment.dropoff;
            RideFragment.Dropoff.Fragments dropoffFragments;
            PlaceDataFragment dropoff;
            if (dropoffData != null && (dropoffFragments = dropoffData.fragments) != null) {
                dropoff = dropoffFragments.placeFragment;
            } else {
                dropoff = null;
            }
            Place place1 = placeMapper.fromNullableEntity(dropoff);

            RideFragment.Fare fareData = rideFragment.fare;
            RideFragment.Fare.Fragments fareFragments;
            MoneyFragment moneyFragment;
            if (fareData != null && (fareFragments = fareData.fragments) != null) {
                moneyFragment = fareFragments.moneyFragment;
            } else {
                moneyFragment = null;
            }

            Money fare;
            if (moneyFragment == null) {
                fare = null;
            } else {
                // Money is built directly from the fragment's amount, currency and symbol rather
                // than through Money.converter.
                fare = new Money(moneyFragment.amount, moneyFragment.currency, moneyFragment.symbol);
            }

            // The paymentMethod holder and its fragments are dereferenced directly. Only the
            // innermost fragment is allowed to be null, and that case falls back to cash.
            PaymentMethodFragment paymentMethodFragment = rideFragment.paymentMethod.fragments.paymentMethodFragment;
            PaymentMethod model3 = paymentMethodFragment == null ? null : PaymentMethod.converter.fromEntity(paymentMethodFragment);
            PaymentMethod paymentMethod = model3 == null ? PaymentMethod.cash : model3;

            // Timestamps arrive in seconds and are stored in milliseconds.
            Integer ts = rideFragment.startTs;
            // The int is cast to long before multiplying, so large second counts cannot overflow
            // int arithmetic.
            Long startTs = ts == null ? null : Long.valueOf(((long) ts.intValue()) * 1000L);

            Integer ts2 = rideFragment.finishTs;
            Long finishTs = ts2 == null ? null : Long.valueOf(((long) ts2.intValue()) * 1000L);

            Order order = new Order(id, status, null, place, place1, null, paymentMethod, null, null, null, null, null, fare, null, null, startTs, finishTs, rideFragment.rating, null, false, null, null, null, null, null, null, 133984164);
            destination.add(order);
        }

        return Observable2.success(destination);
    }

    /**
     * Returns the drafted order on success. Otherwise it returns an ApiException error carrying
     * the draft's error string, or null when the draft result was absent.
     */
    private final Object mapOrderResult(OrderDraftMutation.Data data) {
        OrderDraftMutation.OrderDraft orderDraft = data.orderDraft;
        OrderDraftMutation.Order orderData;
        OrderDraftMutation.Order.Fragments fragments;
        OrderFragment orderFragment;
        if (orderDraft != null && (orderData = orderDraft.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order order = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderDraft != null ? orderDraft.error : null;
        return order == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(order);
    }

    /**
     * Same contract as the draft overload, applied to the publish mutation's result.
     */
    private final Object mapOrderResult(OrderPublishMutation.Data data) {
        OrderPublishMutation.OrderPublish orderPublish = data.orderPublish;
        OrderPublishMutation.Order2 orderData;
        OrderPublishMutation.Order2.Fragments fragments;
        OrderFragment orderFragment;
        if (orderPublish != null && (orderData = orderPublish.order) != null && (fragments = orderData.fragments) != null) {
            orderFragment = fragments.orderFragment;
        } else {
            orderFragment = null;
        }
        Order order = Order.DIFF.fromNullableEntity(orderFragment);
        String error = orderPublish != null ? orderPublish.error : null;
        return order == null ? Observable2.error(ApiException.FACTORY.create(error)) : Observable2.success(order);
    }

    /**
     * Picks one of three outcomes from the session fields. A client secret is checked first, then
     * the device code and session id pair, and anything else is an error.
     */
    private final Object mapPaymentSessionResult(PaymentSessionQuery.Data data) {
        PaymentSessionResult model;

        PaymentSessionQuery.Data.PaymentSession session = data.paymentSession;
        String secret = session == null ? null : session.clientSecret;

        String fingerprint = session == null ? null : session.deviceCode;
        String msg = session == null ? null : session.sessionId;

        String error = session == null ? null : session.error;

        // A non-null secret wins regardless of the other fields and is placed in the second
        // constructor slot as a PaymentSessionFailure.
        if (secret != null) {
            model = new PaymentSessionResult(null, new PaymentSessionFailure(secret), 1);
            return Observable2.success(model);
        }
        // Both deviceCode and sessionId must be non-null. For example, a session with a device
        // code but no session id falls through to the error branch.
        if (fingerprint != null && msg != null) {
            model = new PaymentSessionResult(new PaymentSessionSuccess(fingerprint, msg), null, 2);
            return Observable2.success(model);
        } else {
            // The error message may be null when the session itself was absent.
            return Observable2.error(ApiException.FACTORY.create(error));
        }
    }

    /**
     * Converts every payment method fragment with PaymentMethod.converter. The list and each
     * entry's fragments must be non-null.
     */
    private final Object mapPaymentMethodList(PaymentMethodsQuery.Data it) {
        Iterable<PaymentMethodsQuery.Data.PaymentMethod2> methods = it.paymentMethods;
        List<PaymentMethod> model = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
        for (PaymentMethodsQuery.Data.PaymentMethod2 it2 : methods) {
            PaymentMethodFragment paymentMethodFragment = it2.fragments.paymentMethodFragment;
            model.add(PaymentMethod.converter.fromEntity(paymentMethodFragment));
        }

        return Observable2.success(model);
    }

    /**
     * Returns a plain list, not a wrapped result, so the caller handles it directly.
     */
    private final List<Place> mapPlaceList(PlacesQuery.Data data) {
        Iterable<PlacesQuery.Place2> places = data.places;
        List<Place> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (PlacesQuery.Place2 place2 : places) {
            PlaceDataFragment place = place2.fragments.placeFragment;
            destination.add(Place.CREATOR.fromEntity(place));
        }
        return destination;
    }

    private final Object mapBooleanResult(Object o) {
        Boolean confirmed = (Boolean) o;
        // True passes through as success. False becomes a CancelledActionException error. A null
        // input would throw on unboxing.
        return confirmed.booleanValue() ? Observable2.success(confirmed) : Observable2.error(new CancelledActionException());
    }

    /**
     * Returns the updated user on success, or an ApiException error built from the mutation's
     * error string otherwise.
     */
    private final Object mapUserResult(Object data) {
        User model;
        UserUpdateMutation.Data data2 = (UserUpdateMutation.Data) data;
        UserUpdateMutation.UserUpdate userUpdate = data2.userUpdate;
        UserUpdateMutation.User2 userData;
        UserUpdateMutation.User2.Fragments fragments;
        UserFragment entity;
        if (userUpdate != null && (userData = userUpdate.user) != null && (fragments = userData.fragments) != null) {
            entity = fragments.userFragment;
        } else {
            entity = null;
        }
        if (entity == null) {
            model = null;
        } else {
            String id = entity.id;
            String name = entity.name;
            String mobile = entity.mobile;
            String email = entity.email;
            UserFragment.PaymentMethod paymentMethodData = entity.paymentMethod;
            UserFragment.PaymentMethod.Fragments paymentMethodFragments;
            PaymentMethodFragment paymentMethodFragment;
            if (paymentMethodData != null && (paymentMethodFragments = paymentMethodData.fragments) != null) {
                paymentMethodFragment = paymentMethodFragments.paymentMethodFragment;
            } else {
                paymentMethodFragment = null;
            }
            PaymentMethod method = paymentMethodFragment == null ? null : PaymentMethod.converter.fromEntity(paymentMethodFragment);
            model = new User(id, name, mobile, email, method == null ? PaymentMethod.cash : method);
        }

        // Reads the same userUpdate field again to get the error; it is the same value as
        // userUpdate above.
        UserUpdateMutation.UserUpdate getMapped = data2.userUpdate;

        String error = getMapped == null ? null : getMapped.error;
        return model != null ? Observable2.success(model) : Observable2.error(ApiException.FACTORY.create(error));
    }

    /**
     * Looks up the current user without treating absence as an error. A missing user or fragment
     * gives EmptyResult rather than a failure.
     */
    private final Object mapUserOptional(Object data) {
        User user = null;
        UserQuery.Data.User userData = ((UserQuery.Data) data).user;
        UserQuery.Data.User.Fragments fragments;
        UserFragment it;
        if (userData != null && (fragments = userData.fragments) != null) {
            it = fragments.userFragment;
        } else {
            it = null;
        }
        if (it != null) {
            String id = it.id;
            String name = it.name;
            String mobile = it.mobile;
            String email = it.email;
            UserFragment.PaymentMethod paymentMethodData = it.paymentMethod;
            UserFragment.PaymentMethod.Fragments paymentMethodFragments;
            PaymentMethodFragment paymentMethodFragment;
            if (paymentMethodData != null && (paymentMethodFragments = paymentMethodData.fragments) != null) {
                paymentMethodFragment = paymentMethodFragments.paymentMethodFragment;
            } else {
                paymentMethodFragment = null;
            }
            PaymentMethod method = paymentMethodFragment == null ? null : PaymentMethod.converter.fromEntity(paymentMethodFragment);

            user = new User(id, name, mobile, email, method == null ? PaymentMethod.cash : method);
        }
        return user == null ? EmptyResult.INSTANCE : Result2.success(user);
    }
}
