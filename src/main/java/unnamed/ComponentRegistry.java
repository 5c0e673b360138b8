/*
 * Builds a graph of ValueProviders for one ad request and exposes its end product, an
 * ObservableFuture<AdResult>, through getResult. The constructor wires every provider from the
 * shared AppComponent accessors, the passed modules and the coordinator and navigator instances.
 * Each field is assigned only after the fields it reads, because a field read before assignment is
 * still null and the factory would capture that null. Leaf providers such as context, SDK version
 * and timing feed signal sources, listener sets and the service. These all meet in the session
 * manager, and finally in resultFuture.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentRegistry extends ResultComponent {
    /**
     * This is the shared app-level component. Its static accessors, such as contextOf, clockOf,
     * executorOf and sdkInfoOf, supply most of the leaf dependencies below.
     */
    public final AppComponent component;
    public ValueProvider<Context> context;
    public ValueProvider<String> processName;
    public ValueProvider<LoaderConfig.Builder> loaderBuilder;
    public ValueProvider<String> sdkVersion;
    public ValueProvider<RequestRunner> requestRunner;
    public ValueProvider<PipelineSource> signalsProvider;
    public ValueProvider<PipelineSource> rendererProvider;
    public ValueProvider<Map<SignalKind, PipelineSource>> signalProviderMap;
    public ValueProvider<SignalRegistry> signalProviderRegistry;
    public ValueProvider<Set<BoundListener<PipelineListener>>> signalSetProvider;
    public ValueProvider<AdSettings> settingsProvider;
    public ValueProvider<RendererRegistry> rendererRegistry;
    /**
     * A raw-typed set of renderer entries built by a one-entry ProviderSet builder. It is cast
     * back to ProviderSet when passed to RendererFactoryProvider.
     */
    public ValueProvider rendererMap;
    public ValueProvider<RendererFactory> rendererFactory;
    /**
     * A raw-typed one-entry set of request entries, read by sharedWorker together with
     * timeProvider.
     */
    public ValueProvider requestSetProvider;
    public ValueProvider<AdTimeSource> timeProvider;
    public ValueProvider<SharedWorker> sharedWorker;
    public ValueProvider<BoundListener<PipelineListener>> adSignalsListener;
    public ValueProvider<WebViewHost> webViewProvider;
    public ValueProvider<Set<BoundListener<PipelineListener>>> webViewSetProvider;
    public ValueProvider<AdBundle> adBundleProvider;
    public ValueProvider<AdBundleCreator> adBundleFactory;
    public ValueProvider<BoundListener<PipelineListener>> bannerListener;
    public ValueProvider<Set<BoundListener<PipelineListener>>> bannerSetProvider;
    /**
     * A raw-typed provider built from bannerSetProvider and read only by serviceProvider.
     */
    public ValueProvider dispatchProvider;
    public ValueProvider<AdService> serviceProvider;
    public ValueProvider<AdStream> streamProvider;
    public ValueProvider<ConfigBundle> configProvider;
    public ValueProvider<AdCache> cacheProvider;
    public ValueProvider<SessionFactory> sessionFactory;
    public ValueProvider<Context> appContext;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<ObservableFuture<String>> userAgentFuture;
    public ValueProvider<AdEventLogger> eventLogger;
    public ValueProvider<Timing> timingProvider;
    public ValueProvider<LocalStore> dataStore;
    public ValueProvider<RpcClient> rpcProvider;
    public ValueProvider<String> appId;
    public ValueProvider<RandomSource> randomProvider;
    public ValueProvider<HandlerSignals> handlerProvider;
    public ValueProvider<RequestHandlerSignals> requestHandlerProvider;
    public ValueProvider<ResponseHandlerSignals> responseHandlerProvider;
    public ValueProvider<Set<String>> stringSetProvider;
    public ValueProvider<UrlSignals> urlProvider;
    public ValueProvider<HeaderSignals> headerProvider;
    public ValueProvider<SizeSignals> sizeProvider;
    public ValueProvider countProvider;
    public ValueProvider<Bundle> extrasProvider;
    public ValueProvider<DimensionSignals> dimensionProvider;
    public ValueProvider<LoadSignals> loadHandler;
    public ValueProvider<TagSignals> tagProvider;
    public ValueProvider<Coordinator> coordinatorProvider;
    public ValueProvider<StorageSignals> storageProvider;
    public ValueProvider<DataSignals> dataProvider;
    public ValueProvider<ViewSignals> viewProvider;
    public ValueProvider<ObservableFuture<String>> tokenFuture;
    public ValueProvider<ClickSignals> clickProvider;
    public ValueProvider<ParserSignals> parserProvider;
    public ValueProvider<FormatSignals> formatProvider;
    public ValueProvider<TimerSignals> timerProvider;
    public ValueProvider<BridgeSignals> bridgeProvider;
    public ValueProvider<CookieSignals> cookieProvider;
    public ValueProvider<VisibilitySignals> visibilityProvider;
    public ValueProvider<TrackerSignals> trackerProvider;
    public ValueProvider<String> adUnitId;
    public ValueProvider<PixelTracker> pixelProvider;
    public ValueProvider<LoggerSignals> loggerProvider;
    public ValueProvider<SessionSignals> sessionProvider;
    public ValueProvider<AdNavigator> navigatorProvider;
    public ValueProvider<ModelSignals> modelProvider;
    public ValueProvider<PublisherSignals> publisherProvider;
    public ValueProvider<MediaSignals> mediaProvider;
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> sdkSetProvider;
    public ValueProvider<SignalCollector<Bundle>> sdkBundleProvider;
    public ValueProvider<AdSessionManager> sessionManager;
    /**
     * The graph's end product, returned through getResult. It depends on serviceProvider,
     * sessionFactory and the session manager.
     */
    public ValueProvider<ObservableFuture<AdResult>> resultFuture;

    public ComponentRegistry(AppComponent appComponent, RequestModule requestModule, SignalsModule signalsModule, WebViewModule webViewModule, SessionModule sessionModule, ContextModule contextModule, Coordinator coordinator, AdNavigator navigator) {
        this.component = appComponent;
        // The context is resolved through the context module from the AppComponent context.
        // processName reads it next, so this assignment must stay first.
        this.context = ContextFactory.create(contextModule, AppComponent.contextOf(appComponent));
        this.processName = ProcessNameFactory.create(this.context);
        // requestModule feeds loaderBuilder here, and later stringSetProvider and adUnitId.
        this.loaderBuilder = CachingProvider.wrap(new LoaderBuilderFactory(requestModule));
        this.sdkVersion = CachingProvider.wrap(SdkVersionFactory.create());
        // requestRunner reads processName, loaderBuilder and sdkVersion, so all three are assigned
        // above it. The clock comes from AppComponent.
        this.requestRunner = CachingProvider.wrap(RequestRunnerFactory.create(AppComponent.contextOf(appComponent), this.processName, AppComponent.clockOf(appComponent), this.loaderBuilder, this.sdkVersion));
        this.signalsProvider = CachingProvider.wrap(SignalsSourceFactory.create());
        this.rendererProvider = CachingProvider.wrap(RendererSourceFactory.create());
        // A map builder sized for two entries, matching the two puts that key SignalKind.SIGNALS
        // and SignalKind.RENDERER to their source providers.
        ProviderMapBuilder mapBuilder = ProviderMap.builder(2);
        mapBuilder.put(SignalKind.SIGNALS, this.signalsProvider);
        mapBuilder.put(SignalKind.RENDERER, this.rendererProvider);
        this.signalProviderMap = mapBuilder.build();
        // The built map is cast back to ProviderMap because SignalRegistryFactory takes that
        // concrete type, while the field is declared as a ValueProvider.
        ProviderMap providerMap = (ProviderMap) this.signalProviderMap;
        this.signalProviderRegistry = SignalRegistryFactory.create(this.requestRunner, providerMap);
        // ExecutorFactory.create() is called again at each use in this constructor. The raw
        // ValueProvider cast lets it fit parameters that expect a specific executor type.
        this.signalSetProvider = CachingProvider.wrap(SignalSetFactory.create((ValueProvider) ExecutorFactory.create(), this.signalProviderRegistry));
        this.settingsProvider = AdSettingsFactory.create(contextModule, AppComponent.sdkInfoOf(appComponent));
        // settingsProvider is assigned just above because the renderer registry reads it.
        // dataStore and randomProvider read it further down.
        this.rendererRegistry = CachingProvider.wrap(RendererRegistryFactory.create(AppComponent.rendererConfigOf(appComponent), this.settingsProvider));
        // Each ProviderSet.builder call in this constructor gets two counts equal to the
        // addProvider and addCollectionProvider calls that follow it. Here that is one and zero;
        // the listener set uses two and two, and the signal set uses twenty-eight and zero.
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(1, 0);
        rendererSetBuilder.addProvider(RendererEntryFactory.create());
        this.rendererMap = rendererSetBuilder.build();
        this.rendererFactory = CachingProvider.wrap(RendererFactoryProvider.create(this.rendererRegistry, (ProviderSet) this.rendererMap, AppComponent.executorOf(appComponent)));
        ProviderSetBuilder requestSetBuilder = ProviderSet.builder(1, 0);
        requestSetBuilder.addProvider(RequestEntryFactory.create());
        this.requestSetProvider = requestSetBuilder.build();
        // timeProvider reads sdkVersion, and sharedWorker then pairs the request set with this
        // time source.
        this.timeProvider = CachingProvider.wrap(AdTimeSourceFactory.create(this.sdkVersion));
        this.sharedWorker = CachingProvider.wrap(SharedWorkerFactory.create(this.requestSetProvider, this.timeProvider));
        // adSignalsListener combines the renderer factory, a fresh executor and the shared worker.
        // It becomes one single member of the listener set below.
        this.adSignalsListener = CachingProvider.wrap(AdSignalsListenerFactory.create(this.rendererFactory, (ValueProvider) ExecutorFactory.create(), this.sharedWorker));
        this.webViewProvider = CachingProvider.wrap(WebViewHostFactory.create(AppComponent.webViewConfigOf(appComponent), AppComponent.webViewFactoryOf(appComponent)));
        // webViewSetProvider is built by the web view module without CachingProvider.wrap. It
        // joins the listener set as a whole collection rather than as one listener.
        this.webViewSetProvider = WebViewSetFactory.create(webViewModule, this.webViewProvider, (ValueProvider) ExecutorFactory.create());
        this.adBundleProvider = CachingProvider.wrap(AdBundleFactory.create());
        // adBundleFactory reads adBundleProvider and is itself read only by bannerListener.
        this.adBundleFactory = AdBundleCreatorFactory.create(this.adBundleProvider);
        this.bannerListener = CachingProvider.wrap(BannerListenerFactory.create(this.adBundleFactory, (ValueProvider) ExecutorFactory.create()));
        // The listener set merges two whole collections, signalSetProvider and webViewSetProvider,
        // with two single listeners, adSignalsListener and bannerListener.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(2, 2);
        listenerSetBuilder.addCollectionProvider(this.signalSetProvider);
        listenerSetBuilder.addProvider(this.adSignalsListener);
        listenerSetBuilder.addCollectionProvider(this.webViewSetProvider);
        listenerSetBuilder.addProvider(this.bannerListener);
        this.bannerSetProvider = listenerSetBuilder.build();
        // dispatchProvider wraps the merged listener set. serviceProvider then takes it together
        // with a fresh executor and the AppComponent scheduled executor.
        this.dispatchProvider = DispatchFactory.create(this.bannerSetProvider);
        this.serviceProvider = CachingProvider.wrap(AdServiceFactory.create(ExecutorFactory.create(), AppComponent.scheduledExecutorOf(appComponent), this.dispatchProvider));
        ValueProvider contextSource = AppComponent.contextOf(appComponent);
        // streamProvider and cacheProvider are built with direct constructors rather than create
        // methods. cacheProvider reads streamProvider and configProvider, so both come before it.
        this.streamProvider = new AdStreamFactory(contextSource);
        // The config bundle draws its context, cache config, config source, config store and
        // config flags from AppComponent, plus a defaults factory.
        this.configProvider = ConfigBundleFactory.create(AppComponent.contextOf(appComponent), AppComponent.cacheConfigOf(appComponent), ConfigDefaultsFactory.create(), AppComponent.configSourceOf(appComponent), AppComponent.configStoreOf(appComponent), AppComponent.configFlagsOf(appComponent));
        this.cacheProvider = new AdCacheFactory(AppComponent.scheduledExecutorOf(appComponent), ExecutorFactory.create(), this.streamProvider, this.configProvider);
        // sessionFactory reads cacheProvider and is passed to AdResultFactory at the very end.
        this.sessionFactory = new SessionFactoryProvider(ExecutorFactory.create(), this.cacheProvider);
        // appContext is derived by the session module from context. It is reused by package info,
        // the user agent, size signals and logger signals.
        this.appContext = CachingProvider.wrap(AppContextFactory.create(sessionModule, this.context));
        // Kept in a local so that the same factory instance serves as applicationInfoProvider and
        // is also passed to PackageInfoFactory.
        ApplicationInfoFactory applicationInfoFactory = ApplicationInfoFactory.create(this.appContext);
        this.applicationInfoProvider = applicationInfoFactory;
        this.packageInfoProvider = CachingProvider.wrap(PackageInfoFactory.create(this.appContext, applicationInfoFactory));
        // userAgentFuture reads serviceProvider, which is therefore assigned above it.
        this.userAgentFuture = CachingProvider.wrap(UserAgentFactory.create(this.serviceProvider, this.appContext));
        this.eventLogger = AdEventLoggerFactory.create(contextModule, AppComponent.sdkInfoOf(appComponent));
        // timingProvider is read by dataStore, the handler, request and response handler, data,
        // logger and media signals, so it must precede all of them.
        this.timingProvider = TimingFactory.create(sessionModule);
        this.dataStore = CachingProvider.wrap(LocalStoreFactory.create(AppComponent.executorOf(appComponent), this.settingsProvider, this.timingProvider));
        this.rpcProvider = CachingProvider.wrap(RpcClientFactory.create(AppComponent.executorOf(appComponent), this.dataStore));
        // appId is read by both handlerProvider and headerProvider. It depends on rpcProvider,
        // which in turn depends on dataStore.
        this.appId = AppIdFactory.create(sessionModule, this.rpcProvider);
        this.randomProvider = CachingProvider.wrap(RandomSourceFactory.create(this.context, this.settingsProvider));
        this.handlerProvider = HandlerSignalsFactory.create(this.appId, AppComponent.handlerConfigOf(appComponent), this.rpcProvider, this.randomProvider, this.timingProvider);
        this.requestHandlerProvider = RequestHandlerSignalsFactory.create(AppComponent.adSignalsOf(appComponent), this.timingProvider, this.context, AppComponent.sdkInfoOf(appComponent));
        this.responseHandlerProvider = ResponseHandlerSignalsFactory.create(this.timingProvider);
        // stringSetProvider is shared by urlProvider and countProvider.
        this.stringSetProvider = CachingProvider.wrap(new StringSetFactory(requestModule));
        this.urlProvider = UrlSignalsFactory.create(AppComponent.urlConfigOf(appComponent), this.context, this.stringSetProvider);
        // The AppComponent URL config feeds both urlProvider and headerProvider. The header config
        // is also reused by pixelProvider.
        this.headerProvider = HeaderSignalsFactory.create(this.appId, AppComponent.urlConfigOf(appComponent), AppComponent.headerConfigOf(appComponent));
        this.sizeProvider = SizeSignalsFactory.create(this.appContext, ExecutorFactory.create());
        this.countProvider = CountSignalsFactory.create(this.stringSetProvider);
        this.extrasProvider = ExtrasFactory.create(sessionModule);
        this.dimensionProvider = DimensionSignalsFactory.create(ExecutorFactory.create(), this.extrasProvider);
        this.loadHandler = LoadSignalsFactory.create(this.context, ExecutorFactory.create());
        this.tagProvider = TagSignalsFactory.create(this.applicationInfoProvider, this.packageInfoProvider);
        // The coordinator and navigator passed to the constructor are wrapped with
        // InstanceProvider.ofNullable, so that storageProvider and modelProvider can take them as
        // providers.
        this.coordinatorProvider = InstanceProvider.ofNullable(coordinator);
        this.storageProvider = StorageSignalsFactory.create(this.coordinatorProvider);
        this.dataProvider = DataSignalsFactory.create(ExecutorFactory.create(), this.timingProvider, AppComponent.clockOf(appComponent));
        this.viewProvider = ViewSignalsFactory.create(ExecutorFactory.create(), this.context);
        // tokenFuture is read only by clickProvider.
        this.tokenFuture = CachingProvider.wrap(TokenFactory.create(AppComponent.tokenSourceOf(appComponent), this.context, ExecutorFactory.create()));
        this.clickProvider = ClickSignalsFactory.create(this.tokenFuture, (ValueProvider) ExecutorFactory.create());
        this.parserProvider = ParserSignalsFactory.create(ExecutorFactory.create(), this.context, AppComponent.clockOf(appComponent));
        this.formatProvider = FormatSignalsFactory.create(ExecutorFactory.create(), this.context);
        this.timerProvider = TimerSignalsFactory.create(ExecutorFactory.create());
        this.bridgeProvider = BridgeSignalsFactory.create(AppComponent.bridgeConfigOf(appComponent), ExecutorFactory.create(), this.context);
        this.cookieProvider = CookieSignalsFactory.create(ExecutorFactory.create());
        this.visibilityProvider = VisibilitySignalsFactory.create(ExecutorFactory.create(), AppComponent.visibilityConfigOf(appComponent));
        this.trackerProvider = TrackerSignalsFactory.create((ValueProvider) ExecutorFactory.create(), AppComponent.sdkInfoOf(appComponent));
        // adUnitId is read by loggerProvider and mediaProvider.
        this.adUnitId = CachingProvider.wrap(new AdUnitIdFactory(requestModule));
        this.pixelProvider = CachingProvider.wrap(PixelTrackerFactory.create(AppComponent.headerConfigOf(appComponent)));
        // loggerProvider has the widest set of inputs among the signal sources: two executors, the
        // ad unit id, the logger config, the app context, timing and the pixel tracker.
        this.loggerProvider = LoggerSignalsFactory.create(ExecutorFactory.create(), AppComponent.scheduledExecutorOf(appComponent), this.adUnitId, AppComponent.loggerConfigOf(appComponent), this.appContext, this.timingProvider, this.pixelProvider);
        this.sessionProvider = SessionSignalsFactory.create(ExecutorFactory.create(), this.context);
        this.navigatorProvider = InstanceProvider.ofNullable(navigator);
        this.modelProvider = ModelSignalsFactory.create(this.navigatorProvider);
        this.publisherProvider = PublisherSignalsFactory.create(this.sdkVersion);
        this.mediaProvider = MediaSignalsFactory.create(ExecutorFactory.create(), AppComponent.mediaConfigOf(appComponent), this.timingProvider, this.adUnitId);
        // Collects the twenty-eight signal sources into sdkSetProvider. Two of them come straight
        // from AppComponent (adSignalsOf and extraSignalsOf) rather than from fields. The order of
        // the addProvider calls is the order in which the sources are added to the builder.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(28, 0);
        signalSetBuilder.addProvider(this.handlerProvider);
        signalSetBuilder.addProvider(this.requestHandlerProvider);
        signalSetBuilder.addProvider(this.responseHandlerProvider);
        signalSetBuilder.addProvider(this.urlProvider);
        signalSetBuilder.addProvider(this.headerProvider);
        signalSetBuilder.addProvider(this.sizeProvider);
        signalSetBuilder.addProvider(this.countProvider);
        signalSetBuilder.addProvider(this.dimensionProvider);
        signalSetBuilder.addProvider(this.loadHandler);
        signalSetBuilder.addProvider(this.tagProvider);
        signalSetBuilder.addProvider(this.storageProvider);
        signalSetBuilder.addProvider(this.dataProvider);
        signalSetBuilder.addProvider(this.viewProvider);
        signalSetBuilder.addProvider(this.clickProvider);
        signalSetBuilder.addProvider(this.parserProvider);
        signalSetBuilder.addProvider(AppComponent.adSignalsOf(appComponent));
        signalSetBuilder.addProvider(this.formatProvider);
        signalSetBuilder.addProvider(AppComponent.extraSignalsOf(appComponent));
        signalSetBuilder.addProvider(this.timerProvider);
        signalSetBuilder.addProvider(this.bridgeProvider);
        signalSetBuilder.addProvider(this.cookieProvider);
        signalSetBuilder.addProvider(this.visibilityProvider);
        signalSetBuilder.addProvider(this.trackerProvider);
        signalSetBuilder.addProvider(this.loggerProvider);
        signalSetBuilder.addProvider(this.sessionProvider);
        signalSetBuilder.addProvider(this.modelProvider);
        signalSetBuilder.addProvider(this.publisherProvider);
        signalSetBuilder.addProvider(this.mediaProvider);
        this.sdkSetProvider = signalSetBuilder.build();
        // The signal collector pairs a fresh executor, cast through a raw ValueProvider to
        // ValueProvider<Executor>, with the signal set.
        this.sdkBundleProvider = SignalCollectorFactory.create((ValueProvider<Executor>) (ValueProvider) ExecutorFactory.create(), this.sdkSetProvider);
        // The session manager gathers the service, clock, application and package info, process
        // name, defaults, user agent, event logger, SDK version and signal collector. It is held
        // in a local so that the same instance is stored as sessionManager and passed to
        // AdResultFactory.
        AdSessionManagerFactory sessionManagerFactory = AdSessionManagerFactory.create(this.serviceProvider, AppComponent.clockOf(appComponent), this.applicationInfoProvider, this.processName, SessionDefaultsFactory.create(), this.packageInfoProvider, this.userAgentFuture, this.eventLogger, this.sdkVersion, this.sdkBundleProvider);
        this.sessionManager = sessionManagerFactory;
        // resultFuture is assigned last because it reads serviceProvider, sessionFactory and the
        // session manager.
        this.resultFuture = CachingProvider.wrap(new AdResultFactory(this.serviceProvider, this.sessionFactory, sessionManagerFactory));
    }

    @Override
    public final ObservableFuture<AdResult> getResult() {
        // Exposes the graph's final value by calling get on resultFuture.
        return this.resultFuture.get();
    }

    /**
     * This overload with ConstructorTag forwards all its arguments but the tag.
     */
    public ComponentRegistry(AppComponent appComponent, RequestModule requestModule, SignalsModule signalsModule, WebViewModule webViewModule, SessionModule sessionModule, ContextModule contextModule, Coordinator coordinator, AdNavigator navigator, ConstructorTag tag) {
        this(appComponent, requestModule, signalsModule, webViewModule, sessionModule, contextModule, coordinator, navigator);
    }
}
