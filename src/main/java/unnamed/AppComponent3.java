/*
 * Wires a per-host dependency graph. The constructor turns the parent AppComponent2, the
 * ServiceConfig and the HostContext into a chain of ValueProviders, most of them wrapped with
 * CachingProvider.of. The other methods call get on those fields to hand out emitters, listener
 * bundles, a view component and the AdScheduler. For each event kind, built-in and parent-supplied
 * listener bindings are merged by a ProviderSet builder into one set, which feeds that kind's
 * emitter. The order of the assignments follows the dependencies, because each factory receives
 * provider fields that must already be set, and the single eventPublisher, sessionTracker and
 * adRequestFactory instances are shared by the factories that take them.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent3 extends AdComponentBase {

  /**
   * Kept for createViewComponent, which reads the SDK info, clock and service id from it through
   * the module classes instead of through the provider fields.
   */
  public final ServiceConfig serviceConfig;
  /**
   * The parent component. The constructor reads it through its parameter component and the other
   * methods read it through this field; both are the same object.
   */
  public final AppComponent2 module;

  /**
   * Source of the view, AdSurface, view tracker and view settings returned by createViewComponent,
   * and an input to the host-bound render and message set providers.
   */
  public final HostContext hostContext;

  /**
   * Created in the constructor and passed only to StorageFactory.
   */
  public final SessionTrackerModule sessionTracker;
  /**
   * One instance, created by the field initializer before the constructor body runs, so it already
   * exists when the signal, render and cookie listener factories receive it; all three get this
   * same object.
   */
  public final EventPublisherModule eventPublisher = new EventPublisherModule();

  /**
   * Passed only to ScopeFactory.
   */
  public final AdRequestModule adRequestFactory;

  /**
   * Each provider field below is assigned exactly once in the constructor, either from a factory
   * or from a parent or module accessor.
   */
  public ValueProvider<AdConfig> configProvider;
  public ValueProvider<AdClock> clockProvider;
  public ValueProvider<NetworkClient> networkProvider;
  public ValueProvider<ContentLoader> loaderProvider;
  public ValueProvider<Mediator> mediatorProvider;
  public ValueProvider<AdapterRegistry> adapterProvider;
  public ValueProvider<AppSettings> appSettingsProvider;
  public ValueProvider<Set<ListenerBinding<SignalListener>>> adSetProvider;
  public ValueProvider<Set<ListenerBinding<SignalListener>>> listenerSetProvider;
  public ValueProvider<ListenerBinding<SignalListener>> signalProvider;
  public ValueProvider<JSONObject> jsonProvider;
  /**
   * Built from the parent's context provider, the clock and the parent's settings source; it feeds
   * both the signal and the render listener factories.
   */
  public ValueProvider settingsProvider;

  /**
   * Holds the SignalEmitter built over listenerSetProvider; getSignalEmitter, createViewComponent
   * and the scheduler all read it.
   */
  public ValueProvider<SignalEmitter> rendererProvider;
  public ValueProvider<Set<ListenerBinding<InterstitialListener>>> interstitialSetProvider;
  public ValueProvider<ListenerBinding<InterstitialListener>> bannerProvider;
  public ValueProvider<ListenerBinding<InterstitialListener>> interstitialProvider;

  public ValueProvider<ListenerBinding<PageListener>> pageProvider;
  public ValueProvider<PageEmitter> pageProvider2;
  public ValueProvider<Set<ListenerBinding<PageListener>>> pageSet;

  public ValueProvider<Schedule> scheduleProvider;

  public ValueProvider<Set<ListenerBinding<RenderListener>>> rendererSetProvider;
  public ValueProvider<Set<ListenerBinding<RenderListener>>> renderSet;
  public ValueProvider<CallbackEmitter> callbackRegistryProvider;


  public ValueProvider<RenderEmitter> renderBuilderProvider;
  public ValueProvider<HookEmitter> hookRegistryProvider;
  public ValueProvider<Set<ListenerBinding<HookListener>>> hookSet;
  public ValueProvider<Set<ListenerBinding<CallbackListener>>> callbackSet;
  public ValueProvider<MessageGateway> gatewayProvider;
  public ValueProvider<Set<ListenerBinding<MessageListener>>> messageSet;
  public ValueProvider<Set<ListenerBinding<MessageListener>>> messageSet2;
  public ValueProvider<Set<ListenerBinding<MessageListener>>> messageSet3;
  public ValueProvider<ScopeHandle> scopeProvider;
  public ValueProvider<CompletionEmitter> listenerProvider;
  public ValueProvider<Set<ListenerBinding<CompletionListener>>> listenerSet;
  public ValueProvider<StorageHandle> storageProvider;
  public ValueProvider<AdScheduler> schedulerProvider;

  public ValueProvider<SdkInfo> sdkProvider;
  public ValueProvider<UptimeInfo> uptimeProvider;
  public ValueProvider<DataHolder> dataHolderProvider;
  public ValueProvider<View> viewProvider;
  public ValueProvider<AdLoadCoordinator> adLoaderProvider;
  public ValueProvider<InterstitialEmitter> adDisplayProvider;
  public ValueProvider<FileStore> fileProvider;
  public ValueProvider<FileCache> fileProvider2;
  public ValueProvider<ListenerBinding<NativeListener>> nativeProvider;
  public ValueProvider<ListenerBinding<NativeListener>> nativeProvider2;
  public ValueProvider<ListenerBinding<NativeListener>> nativeProvider3;
  public ValueProvider<Set<ListenerBinding<NativeListener>>> nativeSetProvider;
  public ValueProvider<NativeEmitter> displayProvider;
  public ValueProvider<ListenerBinding<AdEventListener>> adProvider;
  public ValueProvider<ListenerBinding<AdEventListener>> openerProvider;
  public ValueProvider<ListenerBinding<RewardListener>> rewardProvider;
  public ValueProvider<Set<ListenerBinding<RewardListener>>> rewardSet;
  public ValueProvider<RewardEmitter> rewardProvider2;
  public ValueProvider<ListenerBinding<AdEventListener>> openerProvider2;
  public ValueProvider<ListenerBinding<AdEventListener>> openerProvider3;
  public ValueProvider<Set<ListenerBinding<AdEventListener>>> openerSetProvider;
  public ValueProvider<Set<ListenerBinding<AdEventListener>>> openerSetProvider2;
  public ValueProvider<AdEventEmitter> formatterProvider;
  public ValueProvider<BidRequester> bidderProvider;
  public ValueProvider<ListenerBinding<BidderListener>> bidderProvider2;
  public ValueProvider<Set<ListenerBinding<BidderListener>>> bidderSet;
  public ValueProvider<BidderEmitter> bannerLoaderProvider;
  public ValueProvider<ListenerBinding<InlineListener>> inlineProvider;
  public ValueProvider<ListenerBinding<InlineListener>> inlineProvider2;
  public ValueProvider<Set<ListenerBinding<InlineListener>>> inlineSet;
  public ValueProvider<InlineEmitter> inlineLoaderProvider;
  public ValueProvider<ListenerBinding<RenderListener>> renderProvider;
  public ValueProvider<ListenerBinding<RenderListener>> renderProvider2;
  public ValueProvider<CookieStore> cookieProvider;
  public ValueProvider<ListenerBinding<CookieListener>> cookieHandler;
  public ValueProvider<ListenerBinding<CookieListener>> cookieHandler2;
  public ValueProvider<Set<ListenerBinding<CookieListener>>> cookieSet;
  public ValueProvider<CookieEmitter> trackerProvider;
  public ValueProvider<Set<ListenerBinding<TimerEvents.Listener>>> trackerSet;
  public ValueProvider<TimerEmitter> timerProvider;
  public ValueProvider<ListenerBinding<HookListener>> hookProvider;
  public ValueProvider<ListenerBinding<HookListener>> hookProvider2;
  public ValueProvider<ListenerBinding<CallbackListener>> callbackProvider;

  /**
   * Assigns every provider in dependency order. Java passes each field's current value to a
   * factory, so moving an assignment below a use would hand that factory null.
   */
  public AppComponent3(AppComponent2 component,
                       ServiceConfig serviceConfig,
                       HostContext hostContext) {
    module = component;
    this.serviceConfig = serviceConfig;
    this.hostContext = hostContext;

    sessionTracker = new SessionTrackerModule();

    adRequestFactory = new AdRequestModule();

    // The clock is the most widely shared input. The settings, JSON, network, data holder, ad
    // loader, file store and cache, reward emitter, bid requester, schedule, gateway and scope
    // factories all take clockProvider, so it must be assigned before any of them.
    clockProvider = ClockModule.createProvider(serviceConfig);

    // The render listener factory below receives this same settingsProvider, so signal and render
    // listeners share one settings provider.
    settingsProvider = CachingProvider.of(SettingsFactory.create(AppComponent2.getContextProvider(module),
            clockProvider,
            AppComponent.getSettingsSourceProvider(component.component)));
    // The shared eventPublisher is usable here because field initializers run before the
    // constructor body.
    signalProvider =
            CachingProvider.of(SignalListenerFactory.create(eventPublisher, settingsProvider));
    // ContextProviderAdapter asks the parent's config source for its AdConfig on each get and
    // passes the result through the null provision check.
    configProvider =
            CachingProvider.of(ContextProviderAdapter.create(AppComponent.
                    getConfigSourceProvider(component.component)));

    // Depends only on the clock. It is shared by the network client and the three adapter-derived
    // sets for signals, ad events and messages.
    jsonProvider = CachingProvider.of(JsonConfigFactory.create(clockProvider));
    networkProvider =
            CachingProvider.of(NetworkClientFactory.create(clockProvider,
                    AppComponent.getRequestInfoProvider(component.component),
                    jsonProvider,
                    AdTypeProvider.create()));

    // Network client first, then the content loader and the mediator that both take it, then the
    // adapter registry that takes all three.
    loaderProvider =
            CachingProvider.of(ServiceFactory.create(
                    AppComponent2.getContextProvider2(component),
                    networkProvider));
    mediatorProvider =
            CachingProvider.of(MediatorFactory.create(networkProvider,
                    configProvider,
                    WorkerExecutorFactory.create()));

    // Must exist before the adapter-derived signal, ad event and message sets and before the
    // scheduler, all of which take adapterProvider.
    adapterProvider =
            CachingProvider.of(AdapterRegistryFactory.create(configProvider,
                    loaderProvider,
                    AppComponent.getSharedExecutorProvider(component.component),
                    mediatorProvider,
                    AppComponent.getAdapterOptionsProvider(component.component)));

    adSetProvider =
            CachingProvider.of(AdapterSignalSetFactory.create(adapterProvider,
                    MainExecutorFactory.create(),
                    jsonProvider));

    // The two builder counts match the calls that follow: one single provider and three collection
    // providers. Every ProviderSet.builder in this constructor follows that pattern, so adding a
    // contributor means raising the matching count.
    ProviderSetBuilder signalListeners = ProviderSet.builder(1, 3);
    signalListeners.addCollectionProvider(AppComponent2.getSignalListenersProvider(component));
    signalListeners.addCollectionProvider(AppComponent2.getExtraSignalListenersProvider(component));
    signalListeners.addProvider(signalProvider);
    signalListeners.addCollectionProvider(adSetProvider);
    // Merges the parent's two signal listener collections, the eventPublisher-based binding and
    // the adapter-derived set, added in that order.
    listenerSetProvider = signalListeners.build();
    rendererProvider =
            CachingProvider.of(SignalEmitterFactory.create(listenerSetProvider));

    // App settings back one listener binding for each of seven kinds: interstitial, native, ad
    // event, reward, inline, cookie and hook. Each is paired with the parent's shared executor,
    // and createViewComponent also reads the settings directly.
    appSettingsProvider =
            CachingProvider.of(AppSettingsFactory.create());

    bannerProvider =
            CachingProvider.of(SettingsInterstitialListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    // SDK info and uptime come straight from module providers over serviceConfig, without a
    // CachingProvider.of wrapper.
    sdkProvider =
            SdkInfoModule.createProvider(serviceConfig);
    uptimeProvider =
            UptimeModule.createProvider(serviceConfig);

    // Combines the parent's event logger and time source with the clock and uptime; only
    // adLoaderProvider consumes it.
    dataHolderProvider =
            CachingProvider.of(DataHolderFactory.create(AppComponent.getEventLoggerProvider(component.component),
                    AppComponent.getTimeSourceProvider(component.component),
                    clockProvider,
                    uptimeProvider));

    // createViewComponent does not read this field; it calls the static
    // HostViewProvider.provideView on hostContext instead.
    viewProvider =
            new HostViewProvider(hostContext);

    // Takes eleven inputs. It is the source of one main-executor listener binding in each of the
    // interstitial, native, ad event, render and hook sets.
    adLoaderProvider =
            CachingProvider.of(AdLoaderFactory.create(AppComponent2.getContextProvider2(component),
                    MainExecutorFactory.create(),
                    AppComponent.getAdLoaderOptionsProvider(component.component),
                    sdkProvider,
                    clockProvider,
                    AppComponent2.getAdLoaderDelegateProvider(component),
                    dataHolderProvider,
                    viewProvider,
                    AppComponent.getViewOptionsProvider(component.component),
                    AppComponent2.getAdLoaderExtrasProvider(component),
                    AppComponent.getAdLoaderConfigProvider(component.component)));

    // Like the other bindings created from adLoaderProvider, rewardProvider2 or bidderProvider,
    // this one is assigned straight from its factory without CachingProvider.of.
    interstitialProvider =
            AdLoaderInterstitialListenerFactory.create(adLoaderProvider,
                    MainExecutorFactory.create());

    ProviderSetBuilder interstitialListeners = ProviderSet.builder(3, 2);
    interstitialListeners.addProvider(AppComponent2.getInterstitialListenerProvider(component));
    interstitialListeners.addCollectionProvider(AppComponent2.getInterstitialListenersProvider(component));
    interstitialListeners.addCollectionProvider(AppComponent2.getExtraInterstitialListenersProvider(component));
    interstitialListeners.addProvider(bannerProvider);
    interstitialListeners.addProvider(interstitialProvider);
    interstitialSetProvider = interstitialListeners.build();

    // The interstitial emitter feeds the cookie store as well as the scheduler, so it must be
    // built before cookieProvider.
    adDisplayProvider =
            CachingProvider.of(InterstitialEmitterFactory.create(interstitialSetProvider));

    // fileProvider and fileProvider2 are always passed together: the native, ad event, page and
    // callback bindings each take both along with a main executor.
    fileProvider =
            CachingProvider.of(FileStoreFactory.create(
                    AppComponent2.getContextProvider2(component),
                    AppComponent.getFileOptionsProvider(component.component),
                    AppComponent.getViewMonitorProvider(component.component),
                    sdkProvider,
                    clockProvider,
                    AppComponent.getEventLoggerProvider(component.component)));

    fileProvider2 =
            CachingProvider.of(FileCacheFactory.create(
                    AppComponent2.getContextProvider2(component),
                    AppComponent.getFileOptionsProvider(component.component),
                    sdkProvider,
                    clockProvider,
                    AppComponent.getEventLoggerProvider(component.component),
                    AppComponent.getEventRecorderProvider(component.component),
                    AppComponent2.getFileCacheOptionsProvider(component)));

    nativeProvider =
            CachingProvider.of(FileNativeListenerFactory.create(fileProvider,
                    MainExecutorFactory.create(),
                    fileProvider2));

    nativeProvider2 =
            CachingProvider.of(SettingsNativeListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    nativeProvider3 =
            AdLoaderNativeListenerFactory.create(adLoaderProvider,
                    MainExecutorFactory.create());

    // Five single bindings (two from the parent, then the file-backed, settings-backed and
    // ad-loader-backed ones) plus two parent collections.
    ProviderSetBuilder nativeListeners = ProviderSet.builder(5, 2);
    nativeListeners.addProvider(AppComponent2.getNativeListenerProvider(component));
    nativeListeners.addProvider(AppComponent2.getExtraNativeListenerProvider(component));
    nativeListeners.addCollectionProvider(AppComponent2.getNativeListenersProvider(component));
    nativeListeners.addCollectionProvider(AppComponent2.getExtraNativeListenersProvider(component));
    nativeListeners.addProvider(nativeProvider);
    nativeListeners.addProvider(nativeProvider2);
    nativeListeners.addProvider(nativeProvider3);
    nativeSetProvider = nativeListeners.build();
    // The NativeEmitter over the merged native set; the scheduler, both listener bundles and
    // getNativeEmitter read it.
    displayProvider =
            CachingProvider.of(NativeEmitterFactory.create(nativeSetProvider));

    adProvider =
            CachingProvider.of(FileAdEventListenerFactory.create(fileProvider,
                    MainExecutorFactory.create(),
                    fileProvider2));

    openerProvider =
            CachingProvider.of(SettingsAdEventListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    rewardProvider =
            CachingProvider.of(SettingsRewardListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    // Rewards are assembled before the ad event and inline sets because rewardProvider2 feeds a
    // binding in each of them.
    ProviderSetBuilder rewardListeners = ProviderSet.builder(1, 1);
    rewardListeners.addCollectionProvider(AppComponent2.getRewardListenersProvider(component));
    rewardListeners.addProvider(rewardProvider);
    rewardSet = rewardListeners.build();
    // Takes the clock in addition to the merged reward set.
    rewardProvider2 =
            CachingProvider.of(RewardEmitterFactory.create(rewardSet,
                    clockProvider));

    openerProvider2 =
            RewardAdEventListenerFactory.create(rewardProvider2,
                    MainExecutorFactory.create());

    openerProvider3 =
            AdLoaderAdEventListenerFactory.create(adLoaderProvider,
                    MainExecutorFactory.create());

    // The adapter-derived ad event collection, built like the signal and message ones from
    // adapterProvider, a main executor and jsonProvider.
    openerSetProvider =
            CachingProvider.of(AdapterAdEventSetFactory.create(adapterProvider,
                    MainExecutorFactory.create(),
                    jsonProvider));

    // The largest merged set: six single bindings (two from the parent, then the file-backed,
    // settings-backed, reward-backed and ad-loader-backed ones) and three collections (two from
    // the parent, then the adapter-derived set).
    ProviderSetBuilder adEventListeners = ProviderSet.builder(6, 3);
    adEventListeners.addProvider(AppComponent2.getAdEventListenerProvider(component));
    adEventListeners.addProvider(AppComponent2.getExtraAdEventListenerProvider(component));
    adEventListeners.addCollectionProvider(AppComponent2.getAdEventListenersProvider(component));
    adEventListeners.addCollectionProvider(AppComponent2.getExtraAdEventListenersProvider(component));
    adEventListeners.addProvider(adProvider);
    adEventListeners.addProvider(openerProvider);
    adEventListeners.addProvider(openerProvider2);
    adEventListeners.addProvider(openerProvider3);
    adEventListeners.addCollectionProvider(openerSetProvider);
    openerSetProvider2 = adEventListeners.build();
    // The AdEventEmitter is read by the schedule, both listener bundles and getAdEventEmitter.
    formatterProvider =
            CachingProvider.of(AdEventEmitterFactory.create(openerSetProvider2));

    // Takes only the clock and the parent's time source. Its one binding joins the parent's bidder
    // listeners to form bidderSet.
    bidderProvider =
            CachingProvider.of(BidRequesterFactory.create(
                    clockProvider,
                    AppComponent.getTimeSourceProvider(component.component)));

    bidderProvider2 =
            BidderListenerFactory.create(bidderProvider,
                    MainExecutorFactory.create());
    ProviderSetBuilder bidderListeners = ProviderSet.builder(1, 1);
    bidderListeners.addCollectionProvider(AppComponent2.getBidderListenersProvider(component));
    bidderListeners.addProvider(bidderProvider2);
    bidderSet = bidderListeners.build();
    // Holds the BidderEmitter over bidderSet, which getBidderEmitter returns.
    bannerLoaderProvider =
            CachingProvider.of(BidderEmitterFactory.create(bidderSet));

    inlineProvider =
            CachingProvider.of(SettingsInlineListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    inlineProvider2 =
            RewardInlineListenerFactory.create(rewardProvider2,
                    MainExecutorFactory.create());
    // Inline set: the parent's collection, the settings-backed binding and the reward-backed
    // binding.
    ProviderSetBuilder inlineListeners = ProviderSet.builder(2, 1);
    inlineListeners.addCollectionProvider(AppComponent2.getInlineListenersProvider(component));
    inlineListeners.addProvider(inlineProvider);
    inlineListeners.addProvider(inlineProvider2);
    inlineSet = inlineListeners.build();
    inlineLoaderProvider =
            CachingProvider.of(InlineEmitterFactory.create(inlineSet));

    // Needs the finished ad event and inline emitters, so it comes after both sets. It must also
    // come before the host render and message sets, which take it.
    scheduleProvider =
            CachingProvider.of(ScheduleFactory.create(clockProvider,
                    formatterProvider,
                    inlineLoaderProvider));

    // Contributes a whole collection tied to the host and the schedule; it is added to the render
    // set next to the parent's three collections.
    rendererSetProvider =
            new HostRenderSetProvider(hostContext, scheduleProvider);

    renderProvider =
            CachingProvider.of(RenderListenerFactory.create(eventPublisher,
                    settingsProvider));

    renderProvider2 =
            AdLoaderRenderListenerFactory.create(adLoaderProvider,
                    MainExecutorFactory.create());

    // Six single and four collection contributions. Four singles come from the parent, including
    // its fallback render listener, and the other two are the eventPublisher-based and
    // ad-loader-backed bindings.
    ProviderSetBuilder renderListeners = ProviderSet.builder(6, 4);
    renderListeners.addProvider(AppComponent2.getRenderListenerProvider(component));
    renderListeners.addProvider(AppComponent2.getExtraRenderListenerProvider(component));
    renderListeners.addProvider(AppComponent2.getAdditionalRenderListenerProvider(component));
    renderListeners.addCollectionProvider(AppComponent2.getRenderListenersProvider(component));
    renderListeners.addCollectionProvider(AppComponent2.getExtraRenderListenersProvider(component));
    renderListeners.addCollectionProvider(AppComponent2.getAdditionalRenderListenersProvider(component));
    renderListeners.addProvider(AppComponent2.getFallbackRenderListenerProvider(component));
    renderListeners.addCollectionProvider(rendererSetProvider);
    renderListeners.addProvider(renderProvider);
    renderListeners.addProvider(renderProvider2);
    renderSet = renderListeners.build();
    // The RenderEmitter goes to the ViewEventHub and to both listener bundles.
    renderBuilderProvider =
            CachingProvider.of(RenderEmitterFactory.create(renderSet));

    // Built over the interstitial emitter; cookieHandler then pairs it with the shared
    // eventPublisher.
    cookieProvider =
            CachingProvider.of(CookieStoreFactory.create(adDisplayProvider));
    cookieHandler =
            CookieListenerFactory.create(eventPublisher, cookieProvider);

    cookieHandler2 =
            CachingProvider.of(SettingsCookieListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    ProviderSetBuilder cookieListeners = ProviderSet.builder(2, 1);
    cookieListeners.addCollectionProvider(AppComponent2.getCookieListenersProvider(component));
    cookieListeners.addProvider(cookieHandler);
    cookieListeners.addProvider(cookieHandler2);
    cookieSet = cookieListeners.build();

    // Holds the CookieEmitter, which the scheduler and both listener bundles read.
    trackerProvider =
            CachingProvider.of(CookieEmitterFactory.create(cookieSet));

    // Timer listeners come only from the parent, so this set has one collection and no single
    // bindings.
    ProviderSetBuilder timerListeners = ProviderSet.builder(0, 1);
    timerListeners.addCollectionProvider(AppComponent2.getTimerListenersProvider(component));
    trackerSet = timerListeners.build();

    timerProvider =
            CachingProvider.of(TimerEmitterFactory.create(trackerSet));

    pageProvider =
            CachingProvider.of(FilePageListenerFactory.create(fileProvider,
                    MainExecutorFactory.create(),
                    fileProvider2));

    // Page events have a single file-backed binding and nothing from the parent; callbackSet below
    // is built the same way.
    ProviderSetBuilder pageListeners = ProviderSet.builder(1, 0);
    pageListeners.addProvider(pageProvider);
    pageSet = pageListeners.build();

    pageProvider2 =
            CachingProvider.of(PageEmitterFactory.create(pageSet));

    hookProvider =
            CachingProvider.of(SettingsHookListenerFactory.create(appSettingsProvider,
                    AppComponent.getSharedExecutorProvider(component.component)));

    hookProvider2 =
            AdLoaderHookListenerFactory.create(adLoaderProvider,
                    MainExecutorFactory.create());

    ProviderSetBuilder hookListeners = ProviderSet.builder(2, 1);
    hookListeners.addCollectionProvider(AppComponent2.getHookListenersProvider(component));
    hookListeners.addProvider(hookProvider);
    hookListeners.addProvider(hookProvider2);
    hookSet = hookListeners.build();

    // The only emitter here not wrapped in CachingProvider.of. It must exist before
    // callbackRegistryProvider, which takes it together with callbackSet and a main executor.
    hookRegistryProvider =
            HookEmitterFactory.create(hookSet);

    callbackProvider =
            CachingProvider.of(FileCallbackListenerFactory.create(fileProvider,
                    MainExecutorFactory.create(),
                    fileProvider2));
    ProviderSetBuilder callbackListeners = ProviderSet.builder(1, 0);
    callbackListeners.addProvider(callbackProvider);
    callbackSet = callbackListeners.build();

    callbackRegistryProvider =
            CachingProvider.of(CallbackEmitterFactory.create(hookRegistryProvider,
                    callbackSet,
                    MainExecutorFactory.create()));

    // Message listeners merge the parent's collection, this schedule-bound host set and the
    // adapter-derived set; the gateway then adds the context and clock.
    messageSet =
            new HostMessageSetProvider(hostContext, scheduleProvider);

    messageSet2 =
            CachingProvider.of(AdapterMessageSetFactory.create(adapterProvider,
                    MainExecutorFactory.create(),
                    jsonProvider));

    ProviderSetBuilder messageListeners = ProviderSet.builder(0, 3);
    messageListeners.addCollectionProvider(AppComponent2.getMessageListenersProvider(component));
    messageListeners.addCollectionProvider(messageSet);
    messageListeners.addCollectionProvider(messageSet2);
    messageSet3 = messageListeners.build();
    gatewayProvider =
            CachingProvider.of(MessageGatewayFactory.create(AppComponent2.getContextProvider(component),
                    messageSet3,
                    clockProvider));

    // Scope takes adRequestFactory and must precede storageProvider, which combines it with
    // sessionTracker and the context.
    scopeProvider =
            CachingProvider.of(ScopeFactory.create(adRequestFactory, AppComponent2.getContextProvider(component),
                    AppComponent.getRequestInfoProvider(component.component),
                    clockProvider, AppComponent.getScopeOptionsProvider(component.component)));

    storageProvider =
            CachingProvider.of(StorageFactory.create(sessionTracker, AppComponent2.getContextProvider(module), scopeProvider));

    // Completion listeners come only from the parent, as one collection.
    ProviderSetBuilder completionListeners = ProviderSet.builder(0, 1);
    completionListeners.addCollectionProvider(AppComponent2.getCompletionListenersProvider(component));
    listenerSet = completionListeners.build();
    listenerProvider =
            CachingProvider.of(CompletionEmitterFactory.create(listenerSet));

    // Takes seventeen inputs, nine of them fields built above: the native, interstitial, cookie,
    // signal and completion emitters, plus the gateway, adapters, storage and scope. It must
    // therefore stay last.
    schedulerProvider =
            CachingProvider.of(AdSchedulerFactory.create(displayProvider,
                    adDisplayProvider,
                    AppComponent2.getSchedulerDelegateProvider(component),
                    trackerProvider,
                    AppComponent2.getAppEventSinkProvider(component),
                    AppComponent.getSharedExecutorProvider(component.component),
                    gatewayProvider,
                    adapterProvider,
                    storageProvider,
                    rendererProvider,
                    scopeProvider,
                    AppComponent.getViewOptionsProvider(component.component),
                    listenerProvider,
                    AppComponent.getEventLoggerProvider(component.component),
                    AppComponent.getTimeSourceProvider(component.component),
                    AppComponent.getViewMonitorProvider(component.component),
                    AppComponent.getEventRecorderProvider(component.component)));
  }

  /**
   * The token is ignored; this overload builds the same graph as the three-argument constructor.
   */
  public AppComponent3(AppComponent2 component,
                       ServiceConfig serviceConfig,
                       HostContext hostContext,
                       AppComponentToken token) {
    this(component, serviceConfig, hostContext);
  }

  /**
   * Builds a new ViewEventHub and ViewEventRouter on every call. The clock, SDK info and service
   * id come from serviceConfig through the module classes, and the view, surface, tracker, config,
   * state and callbacks come from hostContext.
   */
  @Override
  public ViewComponent createViewComponent() {
    ViewEventHub eventHub = new ViewEventHub(
            SdkInfoModule.provide(serviceConfig),
            ClockModule.provide(serviceConfig),
            rendererProvider.get(),
            renderBuilderProvider.get(),
            AppComponent2.getHandler(module).getInstance(),
            new ViewEventRouter(ClockModule.provide(serviceConfig),
                    ServiceIdModule.provide(serviceConfig),
                    (ViewEventSink) AppComponent2.getViewEventSinkProvider(module).get()),
            appSettingsProvider.get());
    View view = HostViewProvider.provideView(hostContext);
    AdSurface adSurface = hostContext.getAdSurface();
    ViewTracker viewTracker = hostContext.getViewTracker();
    // The view tracker goes through the provision null check before it is passed on.
    ProvisionChecks.checkNotNull(viewTracker, "Cannot return null from a non-@Nullable @Provides method");
    return ViewComponentFactory.create(eventHub,
            view,
            adSurface,
            viewTracker,
            hostContext.getViewConfig(),
            hostContext.getViewState(),
            hostContext.getViewCallbacks(),
            new ViewInfo((ViewMonitor) AppComponent.getViewMonitorProvider(module.component).get(),
                    SdkInfoModule.provide(serviceConfig),
                    (EventRecorder) AppComponent.getEventRecorderProvider(module.component).get()));
  }

  /**
   * Reads the scheduler assembled at the end of the constructor.
   */
  @Override
  public AdScheduler getAdScheduler() {
    return schedulerProvider.get();
  }

  /**
   * Receives the same nine values in the same order as createPrimaryListenerBundle: emitter fields
   * plus the parent's app event sink.
   */
  @Override
  public SecondaryListenerBundle createSecondaryListenerBundle() {
    return new SecondaryListenerBundle(
            displayProvider.get(),
            formatterProvider.get(),
            adDisplayProvider.get(),
            renderBuilderProvider.get(),
            (AppEventSink) AppComponent2.getAppEventSinkProvider(module).get(),
            trackerProvider.get(),
            timerProvider.get(),
            pageProvider2.get(),
            callbackRegistryProvider.get());
  }

  @Override
  public PrimaryListenerBundle createPrimaryListenerBundle() {

    return new PrimaryListenerBundle(
            displayProvider.get(),
            formatterProvider.get(),
            adDisplayProvider.get(),
            renderBuilderProvider.get(),
            (AppEventSink) AppComponent2.getAppEventSinkProvider(module).get(),
            trackerProvider.get(),
            timerProvider.get(),
            pageProvider2.get(),
            callbackRegistryProvider.get());
  }

  @Override
  public BidderEmitter getBidderEmitter() {
    return bannerLoaderProvider.get();
  }

  @Override
  public AdEventEmitter getAdEventEmitter() {
    return formatterProvider.get();
  }

  @Override
  public InterstitialEmitter getInterstitialEmitter() {
    return adDisplayProvider.get();
  }

  @Override
  public SignalEmitter getSignalEmitter() {
    return rendererProvider.get();
  }

  @Override
  public NativeEmitter getNativeEmitter() {
    return this.displayProvider.get();
  }

}
