/*
 * Gives each of a set of shared static instances one behaviour per interface method, chosen by the
 * integer kind it is built with. onFeatureToggled reacts to a feature's state: it starts trackers
 * and the watchdog, sets SDK flags, installs the crash handler, or uploads stored crash and error
 * reports. Kind 1 registers the kind 14, 15 and 16 instances as listeners for further features, so
 * one toggle can start more work. apply maps GraphQL query data and Firebase values into results,
 * extract reads library strings from a Context, and then chains Remote Config tasks. Many branches
 * run through SafeCall, which skips a class it reports as disabled and receives any Throwable that
 * class's work throws.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.HttpMethod;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.patloew.rxlocation.LocationSettingsNotSatisfiedException;
import com.belveto.passenger.data.model.Candidate;
import com.belveto.passenger.data.model.Company;
import com.belveto.passenger.data.model.Location;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects what each call does.
 */
public final class DispatchingToggle implements FeatureManager.Listener, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, KeyFunction {

    /**
     * Fixed at construction, every method switches on it. A value with no case of its own in a
     * method runs that method's default branch, so one instance can do quite different work
     * depending on which method is called.
     */
    public final int kind;

    public DispatchingToggle(final int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1: when enabled on an initialized SDK, registers the three report senders below for the
     * crash, error and ANR report features.
     */
    public static final DispatchingToggle crashReportingToggle = new DispatchingToggle(1);

    public static final DispatchingToggle appEventsToggle = new DispatchingToggle(2);

    public static final DispatchingToggle autoLogFlagToggle = new DispatchingToggle(3);

    public static final DispatchingToggle secondFlagToggle = new DispatchingToggle(4);

    public static final DispatchingToggle thirdFlagToggle = new DispatchingToggle(5);

    /**
     * Kind 6 has no case in onFeatureToggled, so enabling it runs the default branch, which starts
     * the watchdog and the 500 ms scheduler.
     */
    public static final DispatchingToggle fourthFlagToggle = new DispatchingToggle(6);

    public static final DispatchingToggle crashShieldToggle = new DispatchingToggle(7);

    public static final DispatchingToggle activityTrackingToggle = new DispatchingToggle(8);

    public static final DispatchingToggle sessionTrackingToggle = new DispatchingToggle(9);

    public static final DispatchingToggle eventLoggingToggle = new DispatchingToggle(10);

    public static final DispatchingToggle analyticsToggle = new DispatchingToggle(11);

    public static final DispatchingToggle cloudBridgeToggle = new DispatchingToggle(12);

    public static final DispatchingToggle sdkFlagToggle = new DispatchingToggle(13);

    /**
     * Kind 14: installs the chained uncaught exception handler and, when crash shield is on,
     * batches the stored crash reports for upload.
     */
    public static final DispatchingToggle crashReportSender = new DispatchingToggle(14);

    /**
     * Kind 15: uploads up to 1000 stored error reports, sorted by timestamp.
     */
    public static final DispatchingToggle errorReportSender = new DispatchingToggle(15);

    /**
     * Kind 16 has no case in onFeatureToggled, so the ANR report feature triggers the default
     * watchdog branch.
     */
    public static final DispatchingToggle anrReportSender = new DispatchingToggle(16);
    /**
     * In extract, kinds 17, 18 and 19 pick FirebaseCommonRegistrar's b, c and d methods.
     */
    public static final DispatchingToggle dataTransportToggle = new DispatchingToggle(17);
    public static final DispatchingToggle remoteConfigToggle = new DispatchingToggle(18);
    public static final DispatchingToggle firebaseCommonToggle = new DispatchingToggle(19);

    public static final DispatchingToggle crashlyticsReportMapper = new DispatchingToggle(20);

    /**
     * In apply, kind 21 passes the input, cast to CrashlyticsReport, to the static a method of
     * DataTransportCrashlyticsReportSender.
     */
    public static final DispatchingToggle perfMetricMapper = new DispatchingToggle(21);

    /**
     * In apply, kind 22 serializes a PerfMetric protobuf message to a byte array.
     */
    public static final DispatchingToggle locationSettingsMapper = new DispatchingToggle(22);

    /**
     * In apply, kind 28 turns candidate query data into an Observable of Candidate models.
     */
    public static final DispatchingToggle candidateMapper = new DispatchingToggle(28);

    /**
     * In then, kind 24 passes a FetchResponse to FirebaseRemoteConfig's static a method.
     */
    public static final DispatchingToggle companyMapper = new DispatchingToggle(24);

    /**
     * Kind 25 has no case of its own in then, so it takes the default branch and passes a
     * FetchResponse to the static c method.
     */
    public static final DispatchingToggle configContainerTask = new DispatchingToggle(25);

    /**
     * In apply, kind 26 reduces a list to a result holding its first element.
     */
    public static final DispatchingToggle fetchResponseTask = new DispatchingToggle(26);

    /**
     * In apply, kind 27 maps a Boolean settings check to an empty flow or an error flow.
     */
    public static final DispatchingToggle fetchHandlerTask = new DispatchingToggle(27);

    public static final DispatchingToggle remoteConfigFetchTask = new DispatchingToggle(28);

    public static final DispatchingToggle heartbeatTask = new DispatchingToggle(29);

    /**
     * Called with the new state of a feature. Every branch except kind 13 acts only when enabled
     * is true, so turning a feature off does nothing and flags set earlier stay set.
     */
    @Override
    public final void onFeatureToggled(boolean enabled) {
        switch (this.kind) {
            // Reached for kinds without a case here, such as 6 and 16. started.getAndSet lets only
            // the first enabling call go on; later calls return at once. The lock on
            // Watchdog.class also makes a second caller wait until the first has finished
            // starting.
            default: if (enabled) {
                Watchdog watchdog = Watchdog.INSTANCE;
                synchronized (Watchdog.class) {
                    if (!SafeCall.isDisabled(Watchdog.class)) {
                        try {
                            if (Watchdog.started.getAndSet(true)) {
                                return;
                            }
                            SdkConfig sdkConfig = SdkConfig.INSTANCE;
                            // started is already true at this point, so a later enabling call
                            // returns early even if the SDK was not yet initialized here.
                            if (SdkConfig.isInitialized()) {
                                Watchdog.start();
                            }
                            Scheduler scheduler = Scheduler.INSTANCE;
                            if (!SafeCall.isDisabled(Scheduler.class)) {
                                try {
                                    // Runs Scheduler.task at once and then every 500 ms on the
                                    // shared executor. Its failures go to SafeCall under
                                    // Scheduler, so they don't abort the watchdog start.
                                    Scheduler.executor.scheduleAtFixedRate(Scheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable throwable) {
                                    SafeCall.handleThrowable(throwable, Scheduler.class);
                                }
                            }
                        } catch (Throwable throwable) {
                            SafeCall.handleThrowable(throwable, Watchdog.class);
                        }
                    }
                }
            }
            break;
            case 1: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                // Registration happens only on an initialized SDK. Each registered sender later
                // receives its own feature's state and runs case 14, case 15 or the default
                // branch.
                if (enabled && SdkConfig.isInitialized()) {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    FeatureManager.register(FeatureManager.Feature.CrashReport, crashReportSender);
                    FeatureManager.register(FeatureManager.Feature.ErrorReport, errorReportSender);
                    FeatureManager.register(FeatureManager.Feature.AnrReport, anrReportSender);
                }
                break;
            }
            case 2: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled && !SafeCall.isDisabled(SessionSetup.class)) {
                    try {
                        SessionTracker sessionTracker = SessionTracker.INSTANCE;
                        // A new listener is added on every enabling call, and flush runs only
                        // after it is in the list.
                        SessionListener sessionListener = new SessionListener();
                        SessionTracker.listeners.add(sessionListener);
                        SessionTracker.flush();
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, SessionSetup.class);
                    }
                }
                break;
            }
            case 3: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled) {
                    // Only ever set to true here; a disabled state leaves the flag as it was.
                    SdkConfig.autoLogEnabled = true;
                }
                break;
            }
            case 4: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled) {
                    SdkConfig.secondFlagEnabled = true;
                }
                break;
            }
            case 5: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled) {
                    SdkConfig.thirdFlagEnabled = true;
                }
                break;
            }
            case 7: if (enabled) {
                EventTracker eventTracker = EventTracker.INSTANCE;
                if (!SafeCall.isDisabled(EventTracker.class)) {
                    try {
                        try {
                            SdkConfig sdkConfig = SdkConfig.INSTANCE;
                            // Other Throwables from this handoff still reach SafeCall under
                            // EventTracker.
                            SdkConfig.getExecutor().execute(SdkRunnables.flushTask);
                        } catch (Exception exception) {
                            // a task that cannot be scheduled is skipped
                            SdkConfig sdkConfig = SdkConfig.INSTANCE;
                            SdkConfig sdkConfig2 = SdkConfig.INSTANCE;
                        }
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, EventTracker.class);
                    }
                }
            }
            break;
            case 8: if (enabled) {
                ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                if (!SafeCall.isDisabled(ActivityTracker.class)) {
                    try {
                        // The flag is set before start, so it stays true even if start throws and
                        // the error goes to SafeCall.
                        ActivityTracker.enabled = true;
                        activityTracker.start();
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, ActivityTracker.class);
                    }
                }
            }
            break;
            case 9: if (enabled) {
                PredictionModel predictionModel = PredictionModel.INSTANCE;
                if (!SafeCall.isDisabled(PredictionModel.class)) {
                    try {
                        // logTask runs off the calling thread through runAsync.
                        StringUtils.runAsync(SdkRunnables.logTask);
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, PredictionModel.class);
                    }
                }
            }
            break;
            case 10: if (enabled) {
                SessionReporter sessionReporter = SessionReporter.INSTANCE;
                if (!SafeCall.isDisabled(SessionReporter.class)) {
                    try {
                        SessionReporter.enabled = true;
                        sessionReporter.start();
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, SessionReporter.class);
                    }
                }
            }
            break;
            case 11: if (enabled) {
                InstallTracker installTracker = InstallTracker.INSTANCE;
                if (!SafeCall.isDisabled(InstallTracker.class)) {
                    try {
                        // As with the activity tracker, enabled is set before start, so it stays
                        // true when start throws.
                        InstallTracker.enabled.set(true);
                        InstallTracker.start();
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(throwable, InstallTracker.class);
                    }
                }
            }
            break;
            case 12: if (enabled) {
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    RequestCallbacks requestCallbacks = RequestCallbacks.INSTANCE;
                    Object requestDefaults = GraphRequest.Companion;
                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                    // Builds the Graph path from the application id; for an id of 123 the GET goes
                    // to 123/cloudbridge_settings.
                    String graphPath = Checks.concat(SdkConfig.getApplicationId(), "/cloudbridge_settings");
                    HttpMethod method = HttpMethod.GET;
                    // No access token or parameters are passed. RequestCallbacks receives the
                    // response when the asynchronous request completes.
                    GraphRequest request = new GraphRequest(null, graphPath, null, method, requestCallbacks);
                    // Logs the request under the APP_EVENTS category before it is sent.
                    DebugLogger.companion.log(DebugLogCategory.APP_EVENTS, "ce", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                    request.executeAsync();
                } catch (JSONException e) {
                    DebugLogger.companion.log(DebugLogCategory.APP_EVENTS, "ce", " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            StackTraces.toStackTraceString(e));
                }
            }
            break;
            case 13: {
                // The only branch that also acts on false: the tracker's enabled flag follows the
                // feature state in both directions.
                FeatureGate featureGate = FeatureGate.INSTANCE;
                if (enabled) {
                    AutoLogTracker autoLogTracker = AutoLogTracker.INSTANCE;
                    if (!SafeCall.isDisabled(AutoLogTracker.class)) {
                        try {
                            AutoLogTracker.enabled.set(true);
                        } catch (Throwable throwable) {
                            SafeCall.handleThrowable(throwable, AutoLogTracker.class);
                        }
                    }
                } else {
                    AutoLogTracker autoLogTracker = AutoLogTracker.INSTANCE;
                    if (!SafeCall.isDisabled(AutoLogTracker.class)) {
                        try {
                            AutoLogTracker.enabled.set(false);
                        } catch (Throwable throwable) {
                            SafeCall.handleThrowable(throwable, AutoLogTracker.class);
                        }
                    }
                }
                break;
            }
            case 14: if (enabled) {
                CrashHandler.Installer installer = CrashHandler.INSTANCE;
                // Holding the installer's lock makes install and the handler swap run as one step,
                // so two threads cannot both install a handler.
                synchronized (installer) {
                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                    if (SdkConfig.isInitialized()) {
                        installer.install();
                    }
                    if (CrashHandler.installed != null) {
                        CrashHandler.Installer installer1 = CrashHandler.INSTANCE;
                        Log.w(CrashHandler.TAG, "Already enabled!");
                    } else {
                        // The current default handler is wrapped, so the new CrashHandler stands
                        // in front of it. A non-null installed means this already ran, and only a
                        // warning is logged.
                        Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.installed = new CrashHandler(systemHandler));
                    }
                }
                FeatureManager featureManager = FeatureManager.INSTANCE;
                // Crash shield work is gated on its own feature, apart from the crash report
                // feature that triggered this branch.
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    ComposableLambdaFactory.crashShieldEnabled = true;
                    if (SdkConfig.isInitialized() && !StringUtils.isDisabled()) {
                        File reportDir = ExceptionHandler.getCrashReportDir();
                        File[] reports;
                        // A missing directory or a null listFiles result both yield an empty
                        // array, so the loop below runs zero times.
                        if (reportDir == null) {
                            reports = new File[0];
                        } else {
                            reports = reportDir.listFiles(ReportFilters.CRASH_FILTER);
                            if (reports == null) {
                                reports = new File[0];
                            }
                        }
                        ArrayList<GraphRequest> requests = new ArrayList<>();
                        int length = reports.length;
                        int i = 0;
                        while (i < length) {
                            File report = reports[i];
                            i++;
                            CrashShieldReport fromFile = CrashShieldReport.COMPANION.fromFile(report);
                            // Only reports that pass isValid are uploaded. Each becomes a JSON
                            // body whose crash_shield key holds the report's string form.
                            if (fromFile.isValid()) {
                                JSONObject reportObject = new JSONObject();
                                try {
                                    reportObject.put("crash_shield", fromFile.toString());
                                    GraphRequest.Companion companion = GraphRequest.Companion;
                                    Object[] formatArgs = new Object[1];
                                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                                    formatArgs[0] = SdkConfig.getApplicationId();
                                    // Formats the Graph path from the application id, for example
                                    // 123/instruments for an id of 123.
                                    String format = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                    Checks.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                    // OnLoad with tag 3 is the callback for this request and is
                                    // given the report it uploads.
                                    requests.add(companion.newPostRequest(null, format, reportObject, new OnLoad(fromFile, 3)));
                                } catch (JSONException exception) {
                                    // a report that cannot be serialized is skipped
                                }
                            }
                        }
                        // All uploads go out in one asynchronous batch, and no request is made
                        // when no report qualified.
                        if (!requests.isEmpty()) {
                            GraphRequestBatch batchRequest = new GraphRequestBatch(requests);
                            GraphRequest.Companion.executeBatchAsync(batchRequest);
                        }
                    }
                    SafeCall safeCall = SafeCall.INSTANCE;
                    // Set only when crash shield is enabled, after the upload batch has been
                    // issued.
                    SafeCall.initialized = true;
                }
                FeatureManager featureManager2 = FeatureManager.INSTANCE;
                FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
            }
            break;
            case 15: if (enabled) {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (SdkConfig.isInitialized() && !StringUtils.isDisabled()) {
                    File reportDir = ExceptionHandler.getCrashReportDir();
                    File[] reports;
                    if (reportDir == null) {
                        reports = new File[0];
                    } else {
                        // Error reports are selected by ERROR_FILTER from the same directory the
                        // crash branch reads.
                        reports = reportDir.listFiles(ReportFilters.ERROR_FILTER);
                        Checks.checkNotNullExpressionValue(reports,
                                "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = reports.length;
                    int i = 0;
                    while (i < length) {
                        File report = reports[i];
                        i++;
                        ErrorReport errorReport = new ErrorReport(report);
                        // Files whose parsed data or key is null are dropped before sorting.
                        if (errorReport.data != null && errorReport.key != null) {
                            arrayList.add(errorReport);
                        }
                    }
                    SortUtils.sort(arrayList, ErrorReportComparators.TIMESTAMP);
                    JSONArray jSONArray = new JSONArray();
                    int i2 = 0;
                    while (i2 < arrayList.size()) {
                        // Caps the upload at 1000 entries: with 1500 valid reports, only the first
                        // 1000 in sorted order are added.
                        if (i2 >= 1000) {
                            break;
                        }
                        jSONArray.put(arrayList.get(i2));
                        i2++;
                    }
                    // Sends the array under the name error_reports; the OnLoad callback with tag 4
                    // is given the whole sorted list.
                    ExceptionHandler.uploadReports("error_reports", jSONArray, new OnLoad(arrayList, 4));
                }
            }
            break;
        }
    }

    /**
     * Maps one input to a result. The input's type depends on kind, and an input of another type
     * fails with ClassCastException at the cast.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Reached for every kind without a case here. A null company2, fragments or
            // companyFragment yields EmptyResult instead of a success.
            default: {
                CompanyQuery.Data data = (CompanyQuery.Data) input;
                Checks.checkNotNullParameter(data, "it");
                Company.Companion companion = Company.Companion;
                CompanyQuery.Company2 node = data.company2;
                Company company = null;
                CompanyQuery.Company2.Fragments fragments;
                CompanyFragment companyFragment;
                if (node != null && (fragments = node.fragments) != null) {
                    companyFragment = fragments.companyFragment;
                } else {
                    companyFragment = null;
                }
                if (companyFragment != null) {
                    company = companion.fromDto(companyFragment);
                }
                return company == null ? EmptyResult.INSTANCE : Result2.success(company);
            }
            case 21: return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
            case 22: return ((PerfMetric) input).toByteArray();
            case 28: {
                CandidatesQuery.Data data = (CandidatesQuery.Data) input;
                Checks.checkNotNullParameter(data, "data");
                Iterable candidates = data.candidates;
                Checks.checkNotNullExpressionValue(candidates, "data.candidates()");
                int capacity = CollectionUtils.collectionSizeOrDefault(candidates, 10);
                ArrayList destination = new ArrayList<>(capacity);
                // Each candidate must carry a fragment, an id and a location fragment; the checks
                // name the missing part when one is null.
                for (CandidatesQuery.Candidate2 item : (Iterable<CandidatesQuery.Candidate2>) candidates) {
                    CandidateFragment entity = item.fragments.candidateFragment;
                    Checks.checkNotNullExpressionValue(entity, "it.fragments().candidateFragment()");
                    String id = entity.id;
                    Checks.checkNotNullExpressionValue(id, "entity.id()");
                    LocationFragment locationFragment = entity.location.fragments.locationFragment;
                    Checks.checkNotNullExpressionValue(locationFragment, "entity.location().fragments().locationFragment()");
                    double latitude = locationFragment.latitude;
                    double longitude = locationFragment.longitude;
                    Location location = new Location(latitude, longitude);
                    // The bearing is narrowed to float, while latitude and longitude keep double
                    // precision in Location.
                    float bearing = (float) entity.bearing;
                    destination.add(new Candidate(id, location, bearing));
                }
                // The whole list is built before the Observable is created, so it emits every
                // candidate in query order and then completes.
                return io.reactivex.Observable.fromIterable(destination);
            }
            case 27: {
                Boolean satisfied = (Boolean) input;
                int flag = LocationMapping.flag;
                ResultFlow result3;
                // Unboxing a null Boolean here throws NullPointerException. True maps to the empty
                // flow, and false to a flow that fails with LocationSettingsNotSatisfiedException.
                if (satisfied) {
                    result3 = EmptyFlow.INSTANCE;
                } else {
                    LocationSettingsNotSatisfiedException locationSettingsNotSatisfiedException = new LocationSettingsNotSatisfiedException();
                    result3 = new ErrorFlow(locationSettingsNotSatisfiedException);
                }
                return result3;
            }
            case 26: {
                List list = (List) input;
                int flag = ListMapping.flag;
                // An empty list gives EmptyResult; otherwise only the first element is wrapped, so
                // [a, b] gives a success holding a.
                return list.isEmpty() ? EmptyResult.INSTANCE : Result2.success(list.get(0));
            }
        }
    }

    /**
     * Returns a library string read from the Context: kinds 17 to 19 have their own cases, and any
     * other kind uses FirebaseCommonRegistrar.a.
     */
    @Override
    public final String extract(Object input) {
        String name;
        switch (this.kind) {
            default: name = FirebaseCommonRegistrar.a((Context) input);
            break;
            case 17: name = FirebaseCommonRegistrar.b((Context) input);
            break;
            case 18: name = FirebaseCommonRegistrar.c((Context) input);
            break;
            case 19: name = FirebaseCommonRegistrar.d((Context) input);
            break;
        }
        return name;
    }

    /**
     * Continues a Remote Config task. Kind 23 passes a ConfigContainer to FirebaseRemoteConfig.e,
     * kind 24 passes a FetchResponse to a, and every other kind passes a FetchResponse to c.
     */
    @Override
    public final Task then(Object input) {
        Task result;
        switch (this.kind) {
            default: result = FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) input);
            break;
            case 23: result = FirebaseRemoteConfig.e((ConfigContainer) input);
            break;
            case 24: result = FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) input);
            break;
        }
        return result;
    }

}
