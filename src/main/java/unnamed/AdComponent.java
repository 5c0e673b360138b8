/*
 * Builds and holds the dependency graph behind this ad component. The constructor turns the four
 * modules, plus app-level sources reached through module.appComponent, into InstanceSource fields,
 * and each field is built by factories fed from fields assigned before it. For each event kind,
 * listener bindings are gathered into a SourceSet that feeds one emitter or provider: some
 * bindings come from RequestComponent and some are built here. A few sources are handed to many of
 * these chains: eventRelaySource, eventTrackerSource, the report queue and scheduler,
 * jsonControllerSource, dataForwarderSource and stateHolder. The overridden getters and create
 * methods only call get() on finished sources, so they rely on the constructor having assigned
 * every field they read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AdComponent extends AdComponentBase {

    /**
     * Sources read straight from configModule (this one, configRequestSource and
     * configMetadataSource) are used without CachingSource.of. configResponseSource is the most
     * widely shared input: it reaches the context state, JSON, event tracker, report, logger,
     * fallback, forwarder, SDK info, web view, visibility and view tracker factories.
     */
    public InstanceSource<ConfigResponse> configResponseSource;
    /**
     * Raw-typed; its only readers are the signal listener and state display listener factories,
     * and each of those also takes stateHolder.
     */
    public InstanceSource contextProvider;
    public InstanceSource<ListenerBinding<SignalListener>> signalListenerSource;
    public InstanceSource<ScriptEngine> scriptEngineSource;
    public InstanceSource<JSONObject> jsonProvider;
    public InstanceSource<AdJsonTask> jsonTaskSource;
    public InstanceSource<JsonMonitor> jsonMonitorSource;
    public InstanceSource<JsonRenderer> jsonRendererSource;
    public InstanceSource<JsonController> jsonControllerSource;
    public InstanceSource<Set<ListenerBinding<SignalListener>>> jsonSignalListenersSource;
    public InstanceSource<Set<ListenerBinding<SignalListener>>> signalListenersSource;
    public InstanceSource<SignalProvider> signalProviderSource;
    public InstanceSource<EventRelay> eventRelaySource;

    public InstanceSource<ListenerBinding<AdRequestInfoListener>> relayRequestInfoListenerSource;
    public InstanceSource<ConfigRequest> configRequestSource;
    public InstanceSource<ConfigMetadata> configMetadataSource;
    public InstanceSource<ResponseLogger> responseLoggerSource;
    public InstanceSource<View> viewProvider;

    public InstanceSource<EventTracker> eventTrackerSource;
    public InstanceSource<ListenerBinding<AdRequestInfoListener>> trackerRequestInfoListenerSource;
    public InstanceSource<ReportQueue> reportQueueSource;
    public InstanceSource<ReportScheduler> reportSchedulerSource;
    public InstanceSource<ListenerBinding<DataListener>> reportDataListenerSource;
    public InstanceSource<ListenerBinding<DataListener>> relayDataListenerSource;
    public InstanceSource<ListenerBinding<FallbackListener>> relayFallbackListenerSource;
    public InstanceSource<Set<ListenerBinding<FallbackListener>>> fallbackListenersSource;
    public InstanceSource<FallbackEmitter> fallbackEmitterSource;
    public InstanceSource<ListenerBinding<DataListener>> fallbackDataListenerSource;
    public InstanceSource<ListenerBinding<DataListener>> trackerDataListenerSource;
    public InstanceSource<Set<ListenerBinding<DataListener>>> jsonDataListenersSource;
    public InstanceSource<Set<ListenerBinding<DataListener>>> dataListenersSource;
    public InstanceSource<DataProvider> dataProviderSource;
    public InstanceSource<DataForwarder> dataForwarderSource;
    public InstanceSource<Set<ListenerBinding<AdRequestInfoListener>>> forwarderRequestInfoListenersSource;
    public InstanceSource<WebViewHolder> webViewHolderSource;
    public InstanceSource<View> containerViewSource;
    public InstanceSource<ViewRenderer> viewRendererSource;
    public InstanceSource<ListenerBinding<AdRequestInfoListener>> rendererRequestInfoListenerSource;
    public InstanceSource<Set<ListenerBinding<AdRequestInfoListener>>> requestInfoListenersSource;
    public InstanceSource<AdRequestInfo> adRequestInfoSource;

    public InstanceSource<ListenerBinding<AdLoaderListener>> reportLoaderListenerSource;
    public InstanceSource<ListenerBinding<AdLoaderListener>> relayLoaderListenerSource;
    public InstanceSource<ListenerBinding<AdLoaderListener>> trackerLoaderListenerSource;
    public InstanceSource<Set<ListenerBinding<AdLoaderListener>>> loaderListenersSource;
    public InstanceSource<AdLoader> adLoaderSource;

    public InstanceSource<SdkInfoCollector> sdkInfoCollectorSource;
    public InstanceSource<ListenerBinding<SdkInfoListener>> sdkInfoListenerSource;
    public InstanceSource<Set<ListenerBinding<SdkInfoListener>>> sdkInfoListenersSource;
    public InstanceSource<SdkInfo> sdkInfoSource;

    public InstanceSource<ListenerBinding<DisplayListener>> stateDisplayListenerSource;
    public InstanceSource<ListenerBinding<DisplayListener>> trackerDisplayListenerSource;
    public InstanceSource<AdWebView> adWebViewSource;
    public InstanceSource<WebViewMonitor> webViewMonitorSource;
    public InstanceSource<ListenerBinding<DisplayListener>> monitorDisplayListenerSource;
    public InstanceSource<ListenerBinding<DisplayListener>> webDisplayListenerSource;
    public InstanceSource<Set<ListenerBinding<DisplayListener>>> displayListenersSource;
    public InstanceSource<DisplayEmitter> displayEmitterSource;

    public InstanceSource<RequestInfoBridge> requestInfoBridgeSource;
    public InstanceSource<ListenerBinding<InteractionListener>> stateInteractionListenerSource;
    public InstanceSource<ListenerBinding<InteractionListener>> relayInteractionListenerSource;
    public InstanceSource<ListenerBinding<InteractionListener>> monitorInteractionListenerSource;
    public InstanceSource<Set<ListenerBinding<InteractionListener>>> interactionListenersSource;
    public InstanceSource<InteractionEmitter> interactionEmitterSource;

    public InstanceSource<Set<ListenerBinding<AppEvents.Listener>>> appEventListenersSource;
    public InstanceSource<AppEventEmitter> appEventEmitterSource;

    public InstanceSource<ListenerBinding<LifecycleListener>> reportLifecycleListenerSource;
    public InstanceSource<Set<ListenerBinding<LifecycleListener>>> forwarderLifecycleListenersSource;
    public InstanceSource<Set<ListenerBinding<LifecycleListener>>> lifecycleListenersSource;
    public InstanceSource<LifecycleEmitter> lifecycleEmitterSource;

    public InstanceSource<ListenerBinding<RewardListener>> relayRewardListenerSource;
    public InstanceSource<ListenerBinding<RewardListener>> trackerRewardListenerSource;
    public InstanceSource<Set<ListenerBinding<RewardListener>>> forwarderRewardListenersSource;
    public InstanceSource<Set<ListenerBinding<RewardListener>>> rewardListenersSource;
    public InstanceSource<RewardEmitter> rewardEmitterSource;

    public InstanceSource<ListenerBinding<VideoListener>> reportVideoListenerSource;
    public InstanceSource<Set<ListenerBinding<VideoListener>>> videoListenersSource;
    public InstanceSource<VideoEmitter> videoEmitterSource;

    public InstanceSource<Set<ListenerBinding<VisibilityListener>>> jsonVisibilityListenersSource;
    public InstanceSource<Set<ListenerBinding<VisibilityListener>>> visibilityListenersSource;
    public InstanceSource<VisibilityEmitter> visibilityEmitterSource;

    public InstanceSource<AdViewTracker> adViewTrackerSource;
    public InstanceSource<TrackerSession> trackerSessionSource;

    public InstanceSource<ListenerBinding<MetadataListener>> metadataListenerSource;
    public InstanceSource<Set<ListenerBinding<MetadataListener>>> metadataListenersSource;
    public InstanceSource<MetadataEmitter> metadataEmitterSource;


    public InstanceSource<ThreadHelper> threadHelperSource;
    public InstanceSource<OverlayController> overlayControllerSource;
    public InstanceSource<Set<ListenerBinding<OverlayListener>>> controllerOverlayListenersSource;
    public InstanceSource<Set<ListenerBinding<OverlayListener>>> overlayListenersSource;
    public InstanceSource<OverlayEmitter> overlayEmitterSource;

    public InstanceSource<PermissionHandler> permissionHandlerSource;

    /**
     * Field initializers run before the constructor body, so these three holders already exist
     * when the factories below receive them. stateHolder is shared by the signal, display and
     * interaction state listeners.
     */
    public final StateModule stateHolder = new StateModule();
    /**
     * sessionHolder goes only to TrackerSessionFactory, and sessionHelper only to
     * AdViewTrackerFactory.
     */
    public final SessionModule sessionHolder = new SessionModule();
    public final SessionHelperModule sessionHelper = new SessionHelperModule();

    /**
     * module supplies request-level contexts, listeners, the web view and the state store, and
     * through module.appComponent it also supplies the app-wide executors, clock, settings and
     * reporters.
     */
    public final RequestComponent module;
    public final ConfigModule configModule;
    public final AdModule adModule;
    public final ContextModule contextModule;

    public AdComponent(RequestComponent module, ConfigModule configModule, AdModule adModule, ContextModule contextModule) {
        this.module = module;
        this.configModule = configModule;
        this.adModule = adModule;
        this.contextModule = contextModule;
        // Assigned first because contextProvider, the JSON chain and most later factories take it.
        // A field read before its assignment would still be null, and the factory would capture
        // that null, so the assignment order here matters.
        this.configResponseSource = ConfigResponseFactory.create(configModule);

        contextProvider = CachingSource.of(ContextStateFactory.create(RequestComponent.contextSource(module), configResponseSource,
                AppComponent.sessionSource(module.appComponent)));
        signalListenerSource = CachingSource.of(SignalListenerFactory.create(stateHolder, contextProvider));

        // The script engine comes from the app-level engine config and is shared by the JSON
        // renderer and the JSON controller.
        scriptEngineSource = CachingSource.of(ScriptEngineFactory.create(AppComponent.engineConfigSource(module.appComponent)));
        jsonProvider = CachingSource.of(ResponseJsonFactory.create(configResponseSource));

        // Combines the config response, app version info, the response JSON and a parser source
        // created on the spot; both the JSON monitor and the JSON renderer are built on it.
        jsonTaskSource = CachingSource.of(AdJsonTaskFactory.create(configResponseSource, AppComponent.versionInfoSource(module.appComponent), jsonProvider,
                JsonParserFactory.create()));
        jsonMonitorSource = CachingSource.of(JsonMonitorFactory.create(RequestComponent.hostContextSource(module), jsonTaskSource));
        // The renderer is the only consumer of WorkerExecutorFactory here; other off-main work
        // goes through SharedExecutorFactory or the serial or background executors.
        jsonRendererSource = CachingSource.of(JsonRendererFactory.create(jsonTaskSource, scriptEngineSource, (InstanceSource) WorkerExecutorFactory.create()));

        // Ties the engine, monitor and renderer to the main executor and the timer. This single
        // source is shared by the JSON signal, data and visibility listener sets and by the thread
        // helper, and each of those sets also receives jsonProvider and a shared executor.
        jsonControllerSource = CachingSource.of(JsonControllerFactory.create(scriptEngineSource, jsonMonitorSource, AppComponent.mainExecutorSource(module.appComponent),
                jsonRendererSource, AppComponent.timerSource(module.appComponent)));
        jsonSignalListenersSource = CachingSource.of(JsonSignalListenerSetFactory.create(jsonControllerSource, (InstanceSource) SharedExecutorFactory.create(), jsonProvider));

        // In every builder here, the first argument equals the number of add calls and the second
        // the number of addAll calls. Here one add (signalListenerSource) and three addAll calls
        // give (1, 3), so keep these numbers in step with the calls.
        SourceSetBuilder builder1 = SourceSet.builder(1, 3);
        builder1.addAll(RequestComponent.signalListenerSet(module));
        builder1.addAll(RequestComponent.extraSignalListenerSet(module));
        builder1.add(signalListenerSource);
        builder1.addAll(jsonSignalListenersSource);
        signalListenersSource = builder1.build();
        // Read by getSignalProvider, createContentFetcher, the thread helper and the overlay
        // controller.
        signalProviderSource = CachingSource.of(SignalProviderFactory.create(signalListenersSource));

        // The event relay has no inputs. Six relay bindings pair it with the main executor
        // (request info, data, fallback, loader, interaction and reward), and createContentFetcher
        // also hands it to ContentRequest.
        eventRelaySource = CachingSource.of(EventRelayFactory.create());
        relayRequestInfoListenerSource = CachingSource.of(RelayRequestInfoListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));

        // configRequestSource is shared by the event tracker, the report queue and the report
        // scheduler; configMetadataSource reaches only the response logger.
        configRequestSource = ConfigRequestFactory.create(configModule);
        configMetadataSource = ConfigMetadataFactory.create(configModule);
        responseLoggerSource = CachingSource.of(ResponseLoggerFactory.create(AppComponent.serialExecutorSource(module.appComponent), AppComponent.settingsSource(module.appComponent),
                configResponseSource, configMetadataSource));
        // Comes from adModule and is read only by the event tracker factory.
        viewProvider = AdViewFactory.create(adModule);
        // The event tracker's bindings, each paired with a shared executor and left unwrapped,
        // join the request info, data, loader, display and reward listener sets.
        eventTrackerSource = CachingSource.of(EventTrackerFactory.create(RequestComponent.hostContextSource(module), (InstanceSource) SharedExecutorFactory.create(), AppComponent.backgroundExecutorSource(module.appComponent),
                configRequestSource, configResponseSource, RequestComponent.eventConfigSource(module),
                responseLoggerSource, viewProvider, AppComponent.clockSource(module.appComponent), RequestComponent.eventOptionsSource(module),
                AppComponent.networkSource(module.appComponent)));
        trackerRequestInfoListenerSource = TrackerRequestInfoListenerFactory.create(eventTrackerSource, (InstanceSource) SharedExecutorFactory.create());

        // The queue and the scheduler share the host and app contexts, the config request and
        // response, and the serial executor. The report data, loader, lifecycle and video
        // listeners each take both of them plus a shared executor.
        reportQueueSource = CachingSource.of(ReportQueueFactory.create(RequestComponent.hostContextSource(module),
                AppComponent.appContextSource(module.appComponent), AppComponent.eventReporterSource(module.appComponent), configRequestSource,
                configResponseSource, AppComponent.serialExecutorSource(module.appComponent)));
        reportSchedulerSource = CachingSource.of(ReportSchedulerFactory.create(RequestComponent.hostContextSource(module),
                AppComponent.appContextSource(module.appComponent), configRequestSource, configResponseSource,
                AppComponent.serialExecutorSource(module.appComponent), AppComponent.taskTracerSource(module.appComponent), RequestComponent.trackingOptionsSource(module)));
        reportDataListenerSource = CachingSource.of(ReportDataListenerFactory.create(reportQueueSource, (InstanceSource) SharedExecutorFactory.create(), reportSchedulerSource));
        relayDataListenerSource = CachingSource.of(RelayDataListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));
        relayFallbackListenerSource = CachingSource.of(RelayFallbackListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));

        // Fallback listeners are the module's set plus the relay binding. The emitter built from
        // them also reads the config response, and it is itself bound as a data listener, so this
        // chain must be complete before the data set is built.
        SourceSetBuilder builder2 = SourceSet.builder(1, 1);
        builder2.addAll(RequestComponent.fallbackListenerSet(module));
        builder2.add(relayFallbackListenerSource);
        fallbackListenersSource = builder2.build();
        fallbackEmitterSource = CachingSource.of(FallbackEmitterFactory.create(fallbackListenersSource, configResponseSource));
        fallbackDataListenerSource = FallbackDataListenerFactory.create(fallbackEmitterSource, (InstanceSource) SharedExecutorFactory.create());

        trackerDataListenerSource = TrackerDataListenerFactory.create(eventTrackerSource, (InstanceSource) SharedExecutorFactory.create());
        jsonDataListenersSource = CachingSource.of(JsonDataListenerSetFactory.create(jsonControllerSource, (InstanceSource) SharedExecutorFactory.create(), jsonProvider));
        // Nine contributions (six add, three addAll) form the data set: the module-supplied
        // listeners first, then the report, relay, fallback and tracker bindings, then the JSON
        // set.
        SourceSetBuilder builder3 = SourceSet.builder(6, 3);
        builder3.add(RequestComponent.dataListener(module));
        builder3.add(RequestComponent.extraDataListener(module));
        builder3.addAll(RequestComponent.dataListenerSet(module));
        builder3.addAll(RequestComponent.extraDataListenerSet(module));
        builder3.add(reportDataListenerSource);
        builder3.add(relayDataListenerSource);
        builder3.add(fallbackDataListenerSource);
        builder3.add(trackerDataListenerSource);
        builder3.addAll(jsonDataListenersSource);
        dataListenersSource = builder3.build();

        // Built from the whole data set and read by getDataProvider, both sender methods and
        // dataForwarderSource. The forwarder's adModule-built listener sets then feed the request
        // info, lifecycle and reward sets.
        dataProviderSource = CachingSource.of(DataProviderFactory.create(dataListenersSource));
        dataForwarderSource = CachingSource.of(DataForwarderFactory.create(dataProviderSource, configResponseSource,
                AppComponent.backgroundExecutorSource(module.appComponent), (InstanceSource) SharedExecutorFactory.create()));
        forwarderRequestInfoListenersSource = RequestInfoListenerSetFactory.create(adModule, dataForwarderSource);
        // The web view holder joins an adModule view with the host context and the module's web
        // view source. Together with the container view, display metrics and fresh view options,
        // it feeds the view renderer, whose binding joins the request info set.
        webViewHolderSource = WebViewHolderFactory.create(adModule, RequestComponent.hostContextSource(module), RequestComponent.webViewSource(module));
        containerViewSource = ContainerViewFactory.create(adModule);
        viewRendererSource = CachingSource.of(ViewRendererFactory.create(webViewHolderSource, RequestComponent.hostContextSource(module),
                AppComponent.displayMetricsSource(module.appComponent), containerViewSource, ViewOptionsFactory.create()));
        rendererRequestInfoListenerSource = RequestInfoListenerFactory.create(adModule, viewRendererSource, (InstanceSource) SharedExecutorFactory.create());

        // Seven contributions: the module's single listener and two sets, then the relay, tracker,
        // forwarder and renderer contributions.
        SourceSetBuilder builder4 = SourceSet.builder(4, 3);
        builder4.add(RequestComponent.requestInfoListener(module));
        builder4.addAll(RequestComponent.requestInfoListenerSet(module));
        builder4.addAll(RequestComponent.extraRequestInfoListenerSet(module));
        builder4.add(relayRequestInfoListenerSource);
        builder4.add(trackerRequestInfoListenerSource);
        builder4.addAll(forwarderRequestInfoListenersSource);
        builder4.add(rendererRequestInfoListenerSource);
        requestInfoListenersSource = builder4.build();
        // Read by getAdRequestInfo, both sender methods, the request info bridge and the thread
        // helper.
        adRequestInfoSource = CachingSource.of(AdRequestInfoFactory.create(requestInfoListenersSource));

        reportLoaderListenerSource = CachingSource.of(ReportLoaderListenerFactory.create(reportQueueSource, (InstanceSource) SharedExecutorFactory.create(), reportSchedulerSource));
        relayLoaderListenerSource = CachingSource.of(RelayLoaderListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));
        trackerLoaderListenerSource = TrackerLoaderListenerFactory.create(eventTrackerSource, (InstanceSource) SharedExecutorFactory.create());
        // Like the data set but with only the report, relay and tracker bindings after the
        // module's listeners, giving (5, 2).
        SourceSetBuilder builder5 = SourceSet.builder(5, 2);
        builder5.add(RequestComponent.loaderListener(module));
        builder5.add(RequestComponent.extraLoaderListener(module));
        builder5.addAll(RequestComponent.loaderListenerSet(module));
        builder5.addAll(RequestComponent.extraLoaderListenerSet(module));
        builder5.add(reportLoaderListenerSource);
        builder5.add(relayLoaderListenerSource);
        builder5.add(trackerLoaderListenerSource);
        loaderListenersSource = builder5.build();
        // Read by getAdLoader, both sender methods and the thread helper.
        adLoaderSource = CachingSource.of(AdLoaderFactory.create(loaderListenersSource));

        // The SDK info chain reads the config response and the app settings; its set holds the
        // module's set plus one binding.
        sdkInfoCollectorSource = CachingSource.of(SdkInfoCollectorFactory.create(configResponseSource, AppComponent.settingsSource(module.appComponent)));
        sdkInfoListenerSource = SdkInfoListenerFactory.create(sdkInfoCollectorSource, (InstanceSource) SharedExecutorFactory.create());
        SourceSetBuilder builder6 = SourceSet.builder(1, 1);
        builder6.addAll(RequestComponent.sdkInfoListenerSet(module));
        builder6.add(sdkInfoListenerSource);
        sdkInfoListenersSource = builder6.build();
        sdkInfoSource = CachingSource.of(SdkInfoFactory.create(sdkInfoListenersSource));

        // Takes the same two inputs as signalListenerSource, so display state and signals share
        // stateHolder.
        stateDisplayListenerSource = CachingSource.of(StateDisplayListenerFactory.create(stateHolder, contextProvider));
        trackerDisplayListenerSource = TrackerDisplayListenerFactory.create(eventTrackerSource, (InstanceSource) SharedExecutorFactory.create());
        adWebViewSource = AdWebViewFactory.create(adModule);
        // Wraps the ad web view from adModule with the host context, config response, version info
        // and view options. Its display and interaction bindings are made through adModule and are
        // not wrapped.
        webViewMonitorSource = CachingSource.of(WebViewMonitorFactory.create(RequestComponent.hostContextSource(module),
                adWebViewSource, configResponseSource, AppComponent.versionInfoSource(module.appComponent),
                ViewOptionsFactory.create()));
        monitorDisplayListenerSource = DisplayListenerFactory.create(adModule, webViewMonitorSource);
        // Uses the module's own web view source, the same one the web view holder receives.
        webDisplayListenerSource = WebDisplayListenerFactory.create(adModule, RequestComponent.contextSource(module),
                AppComponent.versionInfoSource(module.appComponent), configResponseSource, RequestComponent.webViewSource(module));
        // The largest set: eight single adds (four module listeners, then the state, tracker,
        // monitor and web bindings) and three module sets. The display emitter built from it is
        // read by both sender methods and by createContentFetcher.
        SourceSetBuilder builder7 = SourceSet.builder(8, 3);
        builder7.add(RequestComponent.displayListener(module));
        builder7.add(RequestComponent.extraDisplayListener(module));
        builder7.add(RequestComponent.otherDisplayListener(module));
        builder7.addAll(RequestComponent.displayListenerSet(module));
        builder7.addAll(RequestComponent.extraDisplayListenerSet(module));
        builder7.addAll(RequestComponent.lateDisplayListenerSet(module));
        builder7.add(RequestComponent.lateDisplayListener(module));
        builder7.add(stateDisplayListenerSource);
        builder7.add(trackerDisplayListenerSource);
        builder7.add(monitorDisplayListenerSource);
        builder7.add(webDisplayListenerSource);
        displayListenersSource = builder7.build();
        displayEmitterSource = CachingSource.of(DisplayEmitterFactory.create(displayListenersSource));

        // The bridge wraps adRequestInfoSource and is consumed only by the state interaction
        // listener, so the interaction chain depends on the request info chain built above.
        requestInfoBridgeSource = CachingSource.of(RequestInfoBridgeFactory.create(adRequestInfoSource));

        stateInteractionListenerSource = StateInteractionListenerFactory.create(stateHolder, requestInfoBridgeSource);
        relayInteractionListenerSource = CachingSource.of(RelayInteractionListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));
        monitorInteractionListenerSource = InteractionListenerFactory.create(adModule, webViewMonitorSource);
        // The module's set plus the state, relay and monitor bindings. The emitter is read by both
        // sender methods, the thread helper and the permission handler.
        SourceSetBuilder builder8 = SourceSet.builder(3, 1);
        builder8.addAll(RequestComponent.interactionListenerSet(module));
        builder8.add(stateInteractionListenerSource);
        builder8.add(relayInteractionListenerSource);
        builder8.add(monitorInteractionListenerSource);
        interactionListenersSource = builder8.build();
        interactionEmitterSource = CachingSource.of(InteractionEmitterFactory.create(interactionListenersSource));

        // The app event set holds only what the module supplies; no binding is built here, hence
        // (0, 1).
        SourceSetBuilder builder9 = SourceSet.builder(0, 1);
        builder9.addAll(RequestComponent.appEventListenerSet(module));
        appEventListenersSource = builder9.build();
        appEventEmitterSource = CachingSource.of(AppEventEmitterFactory.create(appEventListenersSource));

        reportLifecycleListenerSource = CachingSource.of(ReportLifecycleListenerFactory.create(reportQueueSource, (InstanceSource) SharedExecutorFactory.create(), reportSchedulerSource));
        forwarderLifecycleListenersSource = LifecycleListenerSetFactory.create(adModule, dataForwarderSource);

        // Unlike most sets, this one has no module-supplied members: only the report binding and
        // the forwarder set.
        SourceSetBuilder builder10 = SourceSet.builder(1, 1);
        builder10.add(reportLifecycleListenerSource);
        builder10.addAll(forwarderLifecycleListenersSource);
        lifecycleListenersSource = builder10.build();
        lifecycleEmitterSource = CachingSource.of(LifecycleEmitterFactory.create(lifecycleListenersSource));

        relayRewardListenerSource = CachingSource.of(RelayRewardListenerFactory.create(eventRelaySource, AppComponent.mainExecutorSource(module.appComponent)));
        trackerRewardListenerSource = TrackerRewardListenerFactory.create(eventTrackerSource, (InstanceSource) SharedExecutorFactory.create());
        forwarderRewardListenersSource = RewardListenerSetFactory.create(adModule, dataForwarderSource);
        // Two sets (the module's and the forwarder's) and two bindings, giving (2, 2).
        SourceSetBuilder builder11 = SourceSet.builder(2, 2);
        builder11.addAll(RequestComponent.rewardListenerSet(module));
        builder11.add(relayRewardListenerSource);
        builder11.add(trackerRewardListenerSource);
        builder11.addAll(forwarderRewardListenersSource);
        rewardListenersSource = builder11.build();

        // Left unwrapped and not exposed by any getter; its only reader is the video emitter
        // factory.
        rewardEmitterSource = RewardEmitterFactory.create(rewardListenersSource);

        reportVideoListenerSource = CachingSource.of(ReportVideoListenerFactory.create(reportQueueSource, (InstanceSource) SharedExecutorFactory.create(), reportSchedulerSource));
        // The video set has a single member, the report binding. The video emitter combines it
        // with the reward emitter and a shared executor, and both sender methods read that
        // emitter.
        SourceSetBuilder builder12 = SourceSet.builder(1, 0);
        builder12.add(reportVideoListenerSource);
        videoListenersSource = builder12.build();
        videoEmitterSource = CachingSource.of(VideoEmitterFactory.create(rewardEmitterSource, (SourceSet) videoListenersSource, (InstanceSource) SharedExecutorFactory.create()));

        // Visibility listeners come only from sets, the module's and the JSON one. The emitter
        // also reads the request context and the config response, and it feeds the thread helper.
        jsonVisibilityListenersSource = CachingSource.of(JsonVisibilityListenerSetFactory.create(jsonControllerSource, (InstanceSource) SharedExecutorFactory.create(), jsonProvider));
        SourceSetBuilder builder13 = SourceSet.builder(0, 2);
        builder13.addAll(RequestComponent.visibilityListenerSet(module));
        builder13.addAll(jsonVisibilityListenersSource);
        visibilityListenersSource = builder13.build();
        visibilityEmitterSource = CachingSource.of(VisibilityEmitterFactory.create(RequestComponent.contextSource(module),
                visibilityListenersSource, configResponseSource));

        // The view tracker uses sessionHelper and app storage. The tracker session wraps it with
        // sessionHolder, and both go to the thread helper.
        adViewTrackerSource = CachingSource.of(AdViewTrackerFactory.create(sessionHelper, RequestComponent.contextSource(module),
                AppComponent.versionInfoSource(module.appComponent), configResponseSource, AppComponent.storageSource(module.appComponent)));
        trackerSessionSource = CachingSource.of(TrackerSessionFactory.create(sessionHolder, RequestComponent.contextSource(module), adViewTrackerSource));

        // The metadata binding is built by adModule on the main executor and joins the module's
        // metadata set.
        metadataListenerSource = MetadataListenerFactory.create(adModule, AppComponent.mainExecutorSource(module.appComponent));
        SourceSetBuilder builder14 = SourceSet.builder(1, 1);
        builder14.addAll(RequestComponent.metadataListenerSet(module));
        builder14.add(metadataListenerSource);
        metadataListenersSource = builder14.build();
        metadataEmitterSource = CachingSource.of(MetadataEmitterFactory.create(metadataListenersSource));

        // The thread helper takes seventeen sources, among them the loader, request info,
        // interaction, visibility, JSON controller, session, signal, view tracker and metadata
        // chains, so it can only be built after all of them.
        threadHelperSource = CachingSource.of(ThreadHelperFactory.create(adLoaderSource, adRequestInfoSource,
                RequestComponent.adapterSource(module), interactionEmitterSource, RequestComponent.stateStoreSource(module), AppComponent.mainExecutorSource(module.appComponent),
                visibilityEmitterSource, jsonControllerSource, trackerSessionSource, signalProviderSource, adViewTrackerSource, AppComponent.clockSource(module.appComponent),
                metadataEmitterSource, AppComponent.serialExecutorSource(module.appComponent), AppComponent.settingsSource(module.appComponent), AppComponent.eventReporterSource(module.appComponent),
                AppComponent.taskTracerSource(module.appComponent)));
        // The overlay chain starts from the signal provider; its set holds only the controller's
        // listener set, hence (0, 1).
        overlayControllerSource = CachingSource.of(OverlayControllerFactory.create(signalProviderSource));
        controllerOverlayListenersSource = OverlayListenerSetFactory.create(overlayControllerSource);
        SourceSetBuilder builder15 = SourceSet.builder(0, 1);
        builder15.addAll(controllerOverlayListenersSource);
        overlayListenersSource = builder15.build();
        overlayEmitterSource = CachingSource.of(OverlayEmitterFactory.create(overlayListenersSource));

        // Built last because it needs both the interaction emitter and the overlay emitter.
        permissionHandlerSource = CachingSource.of(PermissionHandlerFactory.create(interactionEmitterSource, overlayEmitterSource));
    }

    /**
     * Every source behind these getters is wrapped in CachingSource.of; each getter returns
     * whatever that source's get() yields.
     */
    @Override
    public final SignalProvider getSignalProvider() {
        return signalProviderSource.get();
    }

    @Override
    public final AdRequestInfo getAdRequestInfo() {
        return adRequestInfoSource.get();
    }

    @Override
    public final AdLoader getAdLoader() {
        return adLoaderSource.get();
    }

    @Override
    public final DataProvider getDataProvider() {
        return dataProviderSource.get();
    }

    @Override
    public final SdkInfo getSdkInfo() {
        return sdkInfoSource.get();
    }

    /**
     * Builds a new AdInfoSender on each call from nine sources. Only the state store is taken
     * straight from RequestComponent and cast to AdStateStore.
     */
    @Override
    public final AdInfoSender createAdInfoSender() {
        return new AdInfoSender(adLoaderSource.get(),
                dataProviderSource.get(),
                adRequestInfoSource.get(),
                displayEmitterSource.get(),
                (AdStateStore) RequestComponent.stateStoreSource(module).get(),
                interactionEmitterSource.get(),
                appEventEmitterSource.get(),
                lifecycleEmitterSource.get(),
                videoEmitterSource.get());
    }

    /**
     * Takes the same arguments in the same order as createAdInfoSender; the two methods differ
     * only in the class they construct.
     */
    @Override
    public final AdSender createAdSender() {
        return new AdSender(adLoaderSource.get(),
                dataProviderSource.get(),
                adRequestInfoSource.get(),
                displayEmitterSource.get(),
                (AdStateStore) RequestComponent.stateStoreSource(module).get(),
                interactionEmitterSource.get(),
                appEventEmitterSource.get(),
                lifecycleEmitterSource.get(),
                videoEmitterSource.get());
    }

    /**
     * Builds a fresh ContentRequest on each call. The config response is provided twice: once for
     * the request and once inside RequestVerification, alongside the config extras and the
     * module's request validator.
     */
    @Override
    public final ContentFetcher createContentFetcher() {
        ContentRequest contentRequest = new ContentRequest(
                ConfigRequestFactory.provide(configModule),
                ConfigResponseFactory.provide(configModule),
                signalProviderSource.get(),
                displayEmitterSource.get(),
                RequestComponent.requestInfo(module).getPayload(),
                new RequestVerification(
                        ConfigResponseFactory.provide(configModule),
                        ConfigExtrasFactory.provide(configModule),
                        (RequestValidator) RequestComponent.requestValidatorSource(module).get()
                ),
                eventRelaySource.get());

        // The context, event reporter and task tracer come from raw sources and are cast here; the
        // FetchReporter pairs the reporter and tracer with the config request.
        return ContentFetchers.create(contentRequest, (Context) RequestComponent.contextSource(module).get(),
                adModule.provideRenderer(),
                contextModule.provideOptions(),
                new FetchReporter((EventReporter) AppComponent.eventReporterSource(module.appComponent).get(),
                        ConfigRequestFactory.provide(configModule),
                        (TaskTracer) AppComponent.taskTracerSource(module.appComponent).get()),
                AdModuleOptions.provide(adModule)
        );
    }

    @Override
    public final ThreadHelper getThreadHelper() {
        return threadHelperSource.get();
    }

    @Override
    public final PermissionHandler getPermissionHandler() {
        return permissionHandlerSource.get();
    }
}
