/*
 * Assembles one component's object graph on top of a ParentComponent and its root. The constructor
 * turns factories into Provider fields, feeding each with providers from the parent, the root and
 * fields set earlier, and merges listener contributions into sets that back one emitter per
 * listener kind (config, reports, events, status, rendering and more). Fields are assigned in
 * dependency order because each factory keeps the Provider references it is handed when created.
 * The overridden methods hand out those emitters or assemble reporters, a toolbar, a network
 * client and a settings module from them, and renderer and toolbar are tied together through a
 * late-bound DelegatingProvider.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Wires the providers of this component on top of its parent component.
 */
public final class ApplicationComponent extends BaseComponent {
  /**
   * Source of every ParentComponent accessor used below; its root field supplies every
   * RootComponent provider, such as the shared executor, device info and preferences.
   */
  public final ParentComponent parent;
  public final ListenerModule listenerModule = new ListenerModule();
  public final ObserverModule observerModule = new ObserverModule();
  /**
   * Supplies the view, layout info, display spec, placement options, toolbar and the
   * settings-module factories; buildToolbar and buildSettingsModule reach into it directly as
   * well.
   */
  public final ComponentModule componentModule;
  public final ConfigurationModule configurationModule;
  /**
   * Created at the start of the constructor, before ServiceConnectorFactory and
   * ServiceClientFactory receive clientModule and serviceModule near the end of it.
   */
  public final ServiceModule serviceModule;
  public final ClientModule clientModule;
  /**
   * Built from configurationModule and not wrapped; nearly every factory below takes this
   * provider, from the JSON config to the render config emitter.
   */
  public Provider<RequestInfo> requestInfoProvider;
  public Provider listenerSourceProvider;
  public Provider<ListenerPair<AppSettingsListener>> sourceAppSettingsListenerProvider;
  public Provider<ClientInfo> clientInfoProvider;
  public Provider<JSONObject> jsonConfigProvider;
  public Provider<ParsedConfig> parsedConfigProvider;
  public Provider<ConfigStore> configStoreProvider;
  public Provider<ConfigLoader> configLoaderProvider;
  public Provider<ConfigManager> configManagerProvider;
  public Provider<Set<ListenerPair<AppSettingsListener>>> configAppSettingsListenersProvider;
  public Provider<LayoutInfo> layoutInfoProvider;
  public Provider<LayoutObserver> layoutObserverProvider;
  public Provider<ListenerPair<AppSettingsListener>> layoutAppSettingsListenerProvider;
  public Provider<Set<ListenerPair<AppSettingsListener>>> appSettingsListenersProvider;
  public Provider<AppSettingsEmitter> appSettingsEmitterProvider;
  public Provider<CompositeListener> compositeListenerProvider;
  public Provider<ListenerPair<ConfigListener>> compositeConfigListenerProvider;
  public Provider<ResponseInfo> responseInfoProvider;
  public Provider<ResponseMetadata> responseMetadataProvider;
  public Provider<ResponseParser> responseParserProvider;
  public Provider<View> viewProvider;
  public Provider<ContentController> contentControllerProvider;
  public Provider<ListenerPair<ConfigListener>> contentConfigListenerProvider;
  public Provider<Set<ListenerPair<ConfigListener>>> configListenersProvider;
  public Provider<ConfigEmitter> configEmitterProvider;
  public Provider<ImpressionTracker> impressionTrackerProvider;
  public Provider<ClickTracker> clickTrackerProvider;
  public Provider<ListenerPair<ReportListener>> trackerReportListenerProvider;
  public Provider<ListenerPair<ReportListener>> compositeReportListenerProvider;
  public Provider<ListenerPair<ReportListener>> contentReportListenerProvider;
  public Provider<Set<ListenerPair<ReportListener>>> reportListenersProvider;
  public Provider<ReportEmitter> reportEmitterProvider;
  public Provider<VisibilityMonitor> visibilityMonitorProvider;
  public Provider<ListenerPair<EventListener>> visibilityEventListenerProvider;
  public Provider<ListenerPair<EventListener>> trackerEventListenerProvider;
  public Provider<ListenerPair<EventListener>> compositeEventListenerProvider;
  public Provider<ListenerPair<ExposureListener>> compositeExposureListenerProvider;
  public Provider<Set<ListenerPair<ExposureListener>>> exposureListenersProvider;
  public Provider<ExposureEmitter> exposureEmitterProvider;
  public Provider<ListenerPair<EventListener>> exposureEventListenerProvider;
  public Provider<ListenerPair<EventListener>> contentEventListenerProvider;
  public Provider<Set<ListenerPair<EventListener>>> configEventListenersProvider;
  public Provider<Set<ListenerPair<EventListener>>> eventListenersProvider;
  public Provider<EventEmitter> eventEmitterProvider;
  public Provider<PreferenceWatcher> preferenceWatcherProvider;
  public Provider<ListenerPair<PrefsListener>> watcherPrefsListenerProvider;
  public Provider<Set<ListenerPair<PrefsListener>>> prefsListenersProvider;
  public Provider<PrefsEmitter> prefsEmitterProvider;
  public Provider<ListenerPair<StatusListener>> compositeStatusListenerProvider;
  public Provider<ListenerPair<StatusListener>> exposureStatusListenerProvider;
  public Provider<Set<ListenerPair<StatusListener>>> statusListenersProvider;
  public Provider<StatusEmitter> statusEmitterProvider;
  public Provider<EventCoordinator> eventCoordinatorProvider;
  public Provider<ListenerPair<SettingsModuleListener>> sourceSettingsModuleListenerProvider;
  public Provider<ConfigBridge> configBridgeProvider;
  public Provider<ListenerPair<ProgressListener>> bridgeProgressListenerProvider;
  public Provider<ListenerPair<ProgressListener>> compositeProgressListenerProvider;
  public Provider<Set<ListenerPair<ProgressListener>>> progressListenersProvider;
  public Provider<ProgressEmitter> progressEmitterProvider;
  public Provider<Set<ListenerPair<Callbacks.Listener>>> callbacksListenersProvider;
  public Provider<CallbacksEmitter> callbacksEmitterProvider;
  public Provider<ListenerPair<LifecycleListener>> trackerLifecycleListenerProvider;
  public Provider<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
  public Provider<LifecycleEmitter> lifecycleEmitterProvider;
  public Provider<ListenerPair<DisplayListener>> compositeDisplayListenerProvider;
  public Provider<ListenerPair<DisplayListener>> contentDisplayListenerProvider;
  public Provider<Set<ListenerPair<DisplayListener>>> displayListenersProvider;
  public Provider<DisplayEmitter> displayEmitterProvider;
  public Provider<ListenerPair<AttachListener>> trackerAttachListenerProvider;
  public Provider<Set<ListenerPair<AttachListener>>> attachListenersProvider;
  public Provider<AttachEmitter> attachEmitterProvider;
  public Provider<Set<ListenerPair<SettingsModuleListener>>> coordinatorSettingsModuleListenersProvider;
  public Provider<ListenerPair<SettingsModuleListener>> visibilitySettingsModuleListenerProvider;
  public Provider<ListenerPair<SettingsModuleListener>> contextSettingsModuleListenerProvider;
  public Provider<ListenerPair<SettingsModuleListener>> contentSettingsModuleListenerProvider;
  public Provider<Set<ListenerPair<SettingsModuleListener>>> settingsModuleListenersProvider;
  public Provider<SettingsModule> settingsModuleProvider;
  public Provider<String> identifierProvider;
  public Provider<RequestContext> requestContextProvider;
  public Provider<RenderingContext> renderingContextProvider;
  public Provider<DisplaySpec> displaySpecProvider;
  public Provider<PlacementOptions> placementOptionsProvider;
  public Provider<Renderer> rendererProvider;
  public Provider toolbarDependenciesProvider;
  public Provider<Toolbar> toolbarProvider;
  public Provider<Set<ListenerPair<RenderConfigListener>>> coordinatorRenderConfigListenersProvider;
  public Provider<ScriptEngine> scriptEngineProvider;
  public Provider<ScriptBridge> scriptBridgeProvider;
  public Provider<ListenerPair<RenderConfigListener>> bridgeRenderConfigListenerProvider;
  public Provider<Set<ListenerPair<RenderConfigListener>>> configRenderConfigListenersProvider;
  public Provider<Set<ListenerPair<RenderConfigListener>>> renderConfigListenersProvider;
  public Provider<RenderConfigEmitter> renderConfigEmitterProvider;
  public Provider<ServiceConnector> serviceConnectorProvider;
  public Provider<ServiceClient> serviceClientProvider;
  public Provider<ListenerPair<RenderListener>> moduleRenderListenerProvider;
  public Provider<Set<ListenerPair<RenderListener>>> renderListenersProvider;
  public Provider<RenderEmitter> renderEmitterProvider;
  public Provider<TaskRunner> taskRunnerProvider;

  /**
   * Every assignment must come after those of the providers it passes on, since a factory that
   * captured a field while it was still null would keep null. Several fields are therefore set
   * inside another factory's argument list, at the point where they are first needed.
   */
  public ApplicationComponent(ParentComponent parent, ConfigurationModule configurationModule, ComponentModule componentModule) {
    super();
    this.parent = parent;
    this.componentModule = componentModule;
    this.configurationModule = configurationModule;
    this.serviceModule = new ServiceModule();
    this.clientModule = new ClientModule();
    this.requestInfoProvider = RequestInfoFactory.create(configurationModule);
    this.sourceAppSettingsListenerProvider = ScopedProvider.wrap(SourceAppSettingsListenerFactory.create(this.listenerModule, this.listenerSourceProvider = ScopedProvider.wrap(ListenerSourceFactory.create(ParentComponent.contextProvider(parent), this.requestInfoProvider, RootComponent.listenerOptionsProvider(parent.root)))));
    this.clientInfoProvider = ScopedProvider.wrap(ClientInfoFactory.create(RootComponent.clientInfoSourceProvider(parent.root)));
    this.jsonConfigProvider = ScopedProvider.wrap(JsonConfigFactory.create(this.requestInfoProvider));
    // The parsed config depends on the raw JSON config from the line above, so jsonConfigProvider
    // must be assigned first.
    this.parsedConfigProvider = ScopedProvider.wrap(ParsedConfigFactory.create(this.requestInfoProvider, RootComponent.versionInfoProvider(parent.root), this.jsonConfigProvider, PresetValueFactory.create()));
    this.configStoreProvider = ScopedProvider.wrap(ConfigStoreFactory.create(ParentComponent.applicationContextProvider(parent), this.parsedConfigProvider));
    // The (Provider) casts here and below pass the executor factories to parameters of a different
    // static type as raw providers.
    this.configLoaderProvider = ScopedProvider.wrap(ConfigLoaderFactory.create(this.parsedConfigProvider, this.clientInfoProvider, (Provider) BackgroundExecutorFactory.create()));
    this.configAppSettingsListenersProvider = ScopedProvider.wrap(ConfigAppSettingsListenersFactory.create(this.configManagerProvider = ScopedProvider.wrap(ConfigManagerFactory.create(this.clientInfoProvider, this.configStoreProvider, RootComponent.executorProvider(parent.root), this.configLoaderProvider, RootComponent.configOptionsProvider(parent.root))), (Provider) ExecutorFactory.create(), this.jsonConfigProvider));
    // Builds the chain layout info, then layout observer, then layout listener, none of them
    // wrapped; layoutInfoProvider is reused by the visibility monitor and the toolbar
    // dependencies.
    this.layoutAppSettingsListenerProvider = LayoutAppSettingsListenerFactory.create(this.observerModule, this.layoutObserverProvider = LayoutObserverFactory.create(this.layoutInfoProvider = new LayoutInfoFactory(componentModule)));
    // The two builder arguments equal the number of addProvider and addCollectionProvider calls
    // that follow, here 2 single providers and 3 collection providers; every builder in this
    // constructor keeps that match, so adding or removing a contribution means changing them.
    SetProviderBuilder appSettingsListeners = SetProvider.builder(2, 3);
    appSettingsListeners.addCollectionProvider(ParentComponent.extraAppSettingsListenersProvider(parent));
    appSettingsListeners.addCollectionProvider(ParentComponent.sharedAppSettingsListenersProvider(parent));
    appSettingsListeners.addProvider(this.sourceAppSettingsListenerProvider);
    appSettingsListeners.addCollectionProvider(this.configAppSettingsListenersProvider);
    appSettingsListeners.addProvider(this.layoutAppSettingsListenerProvider);
    // Builds the listener set and its emitter in one step; the emitter is later given to the
    // rendering context, the task runner and buildToolbar.
    this.appSettingsEmitterProvider = ScopedProvider.wrap(AppSettingsEmitterFactory.create(this.appSettingsListenersProvider = appSettingsListeners.build()));
    // compositeListenerProvider is set inline and shared by every composite listener below
    // (report, event, exposure, status, progress, display) and by the rendering context, each
    // paired with the root executor.
    this.compositeConfigListenerProvider = ScopedProvider.wrap(CompositeConfigListenerFactory.create(this.compositeListenerProvider = ScopedProvider.wrap(CompositeListenerFactory.create()), RootComponent.executorProvider(parent.root)));
    this.responseInfoProvider = ResponseInfoFactory.create(configurationModule);
    this.responseMetadataProvider = ResponseMetadataFactory.create(configurationModule);
    this.responseParserProvider = ScopedProvider.wrap(ResponseParserFactory.create(RootComponent.deviceInfoProvider(parent.root), RootComponent.preferencesProvider(parent.root), this.requestInfoProvider, this.responseMetadataProvider));
    // Same view source for the content controller on the next line and for the toolbar
    // dependencies.
    this.viewProvider = new ViewFactory(componentModule);
    // contentControllerProvider, assigned inline, is reused for the content report, event, display
    // and settings-module listeners, each with its own executor factory.
    this.contentConfigListenerProvider = ContentConfigListenerFactory.create(this.contentControllerProvider = ScopedProvider.wrap(ContentControllerFactory.create(ParentComponent.applicationContextProvider(parent), (Provider) ExecutorFactory.create(), RootComponent.contentHandlerProvider(parent.root), this.responseInfoProvider, this.requestInfoProvider, ParentComponent.contentSettingsProvider(parent), this.responseParserProvider, this.viewProvider, RootComponent.timeSourceProvider(parent.root),
        ParentComponent.contentOptionsProvider(parent), RootComponent.contentLimitsProvider(parent.root))), (Provider) ExecutorFactory.create());
    // 3 single and 3 minus 1, that is 2, collection contributions: the parent's single listener,
    // its two listener sets, then the composite and content listeners.
    SetProviderBuilder configListeners = SetProvider.builder(3, 2);
    configListeners.addProvider(ParentComponent.extraConfigListenerProvider(parent));
    configListeners.addCollectionProvider(ParentComponent.extraConfigListenersProvider(parent));
    configListeners.addCollectionProvider(ParentComponent.sharedConfigListenersProvider(parent));
    configListeners.addProvider(this.compositeConfigListenerProvider);
    configListeners.addProvider(this.contentConfigListenerProvider);
    this.configEmitterProvider = ScopedProvider.wrap(ConfigEmitterFactory.create(this.configListenersProvider = configListeners.build()));
    // The impression and click trackers are combined four times below, into the report, event,
    // lifecycle and attach listeners, always with a fresh ExecutorFactory.
    this.impressionTrackerProvider = ScopedProvider.wrap(ImpressionTrackerFactory.create(ParentComponent.applicationContextProvider(parent), RootComponent.trackingClientProvider(parent.root), RootComponent.trackingOptionsProvider(parent.root), this.responseInfoProvider, this.requestInfoProvider, RootComponent.deviceInfoProvider(parent.root)));
    this.clickTrackerProvider = ScopedProvider.wrap(ClickTrackerFactory.create(ParentComponent.applicationContextProvider(parent), RootComponent.trackingClientProvider(parent.root), this.responseInfoProvider, this.requestInfoProvider, RootComponent.deviceInfoProvider(parent.root), RootComponent.clickOptionsProvider(parent.root), ParentComponent.clickTrackerOptionsProvider(parent)));
    this.trackerReportListenerProvider = ScopedProvider.wrap(TrackerReportListenerFactory.create(this.impressionTrackerProvider, (Provider) ExecutorFactory.create(), this.clickTrackerProvider));
    this.compositeReportListenerProvider = ScopedProvider.wrap(CompositeReportListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    this.contentReportListenerProvider = ContentReportListenerFactory.create(this.contentControllerProvider, (Provider) ExecutorFactory.create());
    // 5 single providers (two from the parent plus tracker, composite and content) and 2 parent
    // collections.
    SetProviderBuilder reportListeners = SetProvider.builder(5, 2);
    reportListeners.addProvider(ParentComponent.extraReportListenerProvider(parent));
    reportListeners.addProvider(ParentComponent.sharedReportListenerProvider(parent));
    reportListeners.addCollectionProvider(ParentComponent.extraReportListenersProvider(parent));
    reportListeners.addCollectionProvider(ParentComponent.sharedReportListenersProvider(parent));
    reportListeners.addProvider(this.trackerReportListenerProvider);
    reportListeners.addProvider(this.compositeReportListenerProvider);
    reportListeners.addProvider(this.contentReportListenerProvider);
    this.reportEmitterProvider = ScopedProvider.wrap(ReportEmitterFactory.create(this.reportListenersProvider = reportListeners.build()));
    // Built with new rather than create and then wrapped; the same monitor provider backs the
    // visibility event listener and the visibility settings-module listener.
    this.visibilityMonitorProvider = ScopedProvider.wrap(new VisibilityMonitorFactory(ParentComponent.applicationContextProvider(parent), this.layoutInfoProvider, this.requestInfoProvider, RootComponent.versionInfoProvider(parent.root)));
    this.visibilityEventListenerProvider = new VisibilityEventListenerFactory(componentModule, this.visibilityMonitorProvider);
    this.trackerEventListenerProvider = ScopedProvider.wrap(TrackerEventListenerFactory.create(this.impressionTrackerProvider, (Provider) ExecutorFactory.create(), this.clickTrackerProvider));
    this.compositeEventListenerProvider = ScopedProvider.wrap(CompositeEventListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    this.compositeExposureListenerProvider = ScopedProvider.wrap(CompositeExposureListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    // Only the parent's extra exposure set and the composite exposure listener contribute.
    SetProviderBuilder exposureListeners = SetProvider.builder(1, 1);
    exposureListeners.addCollectionProvider(ParentComponent.extraExposureListenersProvider(parent));
    exposureListeners.addProvider(this.compositeExposureListenerProvider);
    this.exposureEventListenerProvider = ExposureEventListenerFactory.create(this.exposureEmitterProvider = ScopedProvider.wrap(ExposureEmitterFactory.create(this.exposureListenersProvider = exposureListeners.build(), this.requestInfoProvider)), (Provider) ExecutorFactory.create());
    this.contentEventListenerProvider = ContentEventListenerFactory.create(this.contentControllerProvider, (Provider) ExecutorFactory.create());
    this.configEventListenersProvider = ScopedProvider.wrap(ConfigEventListenersFactory.create(this.configManagerProvider, (Provider) ExecutorFactory.create(), this.jsonConfigProvider));
    // 7 single providers and 3 collections, making the event emitter the widest of the listener
    // sets besides the settings-module one.
    SetProviderBuilder eventListeners = SetProvider.builder(7, 3);
    eventListeners.addProvider(ParentComponent.extraEventListenerProvider(parent));
    eventListeners.addProvider(ParentComponent.sharedEventListenerProvider(parent));
    eventListeners.addCollectionProvider(ParentComponent.extraEventListenersProvider(parent));
    eventListeners.addCollectionProvider(ParentComponent.sharedEventListenersProvider(parent));
    eventListeners.addProvider(this.visibilityEventListenerProvider);
    eventListeners.addProvider(this.trackerEventListenerProvider);
    eventListeners.addProvider(this.compositeEventListenerProvider);
    eventListeners.addProvider(this.exposureEventListenerProvider);
    eventListeners.addProvider(this.contentEventListenerProvider);
    eventListeners.addCollectionProvider(this.configEventListenersProvider);
    this.eventEmitterProvider = ScopedProvider.wrap(EventEmitterFactory.create(this.eventListenersProvider = eventListeners.build()));
    this.watcherPrefsListenerProvider = WatcherPrefsListenerFactory.create(this.preferenceWatcherProvider = ScopedProvider.wrap(PreferenceWatcherFactory.create(this.requestInfoProvider, RootComponent.preferencesProvider(parent.root))), (Provider) ExecutorFactory.create());
    SetProviderBuilder prefsListeners = SetProvider.builder(1, 1);
    prefsListeners.addCollectionProvider(ParentComponent.extraPrefsListenersProvider(parent));
    prefsListeners.addProvider(this.watcherPrefsListenerProvider);
    this.prefsEmitterProvider = ScopedProvider.wrap(PrefsEmitterFactory.create(this.prefsListenersProvider = prefsListeners.build()));
    this.compositeStatusListenerProvider = ScopedProvider.wrap(CompositeStatusListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    this.exposureStatusListenerProvider = ExposureStatusListenerFactory.create(this.exposureEmitterProvider, (Provider) ExecutorFactory.create());
    SetProviderBuilder statusListeners = SetProvider.builder(2, 1);
    statusListeners.addCollectionProvider(ParentComponent.extraStatusListenersProvider(parent));
    statusListeners.addProvider(this.compositeStatusListenerProvider);
    statusListeners.addProvider(this.exposureStatusListenerProvider);
    this.statusEmitterProvider = ScopedProvider.wrap(StatusEmitterFactory.create(this.statusListenersProvider = statusListeners.build()));
    // Placed after both the event and status emitters it takes; the coordinator then contributes
    // collections to the settings-module and render config listener sets.
    this.eventCoordinatorProvider = ScopedProvider.wrap(EventCoordinatorFactory.create(this.requestInfoProvider, this.eventEmitterProvider, this.statusEmitterProvider));
    this.sourceSettingsModuleListenerProvider = ScopedProvider.wrap(SourceSettingsModuleListenerFactory.create(this.listenerModule, this.listenerSourceProvider));
    this.bridgeProgressListenerProvider = BridgeProgressListenerFactory.create(this.listenerModule, this.configBridgeProvider = ScopedProvider.wrap(ConfigBridgeFactory.create(this.configEmitterProvider)));
    this.compositeProgressListenerProvider = ScopedProvider.wrap(CompositeProgressListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    SetProviderBuilder progressListeners = SetProvider.builder(2, 1);
    progressListeners.addCollectionProvider(ParentComponent.extraProgressListenersProvider(parent));
    progressListeners.addProvider(this.bridgeProgressListenerProvider);
    progressListeners.addProvider(this.compositeProgressListenerProvider);
    this.progressEmitterProvider = ScopedProvider.wrap(ProgressEmitterFactory.create(this.progressListenersProvider = progressListeners.build()));
    // Zero single providers and one collection: callbacks listeners come only from the parent.
    SetProviderBuilder callbacksListeners = SetProvider.builder(0, 1);
    callbacksListeners.addCollectionProvider(ParentComponent.extraCallbacksListenersProvider(parent));
    this.callbacksEmitterProvider = ScopedProvider.wrap(CallbacksEmitterFactory.create(this.callbacksListenersProvider = callbacksListeners.build()));
    this.trackerLifecycleListenerProvider = ScopedProvider.wrap(TrackerLifecycleListenerFactory.create(this.impressionTrackerProvider, (Provider) ExecutorFactory.create(), this.clickTrackerProvider));
    // The lifecycle emitter has exactly one contribution, the tracker listener, and no collection.
    SetProviderBuilder lifecycleListeners = SetProvider.builder(1, 0);
    lifecycleListeners.addProvider(this.trackerLifecycleListenerProvider);
    this.lifecycleEmitterProvider = ScopedProvider.wrap(LifecycleEmitterFactory.create(this.lifecycleListenersProvider = lifecycleListeners.build()));
    this.compositeDisplayListenerProvider = ScopedProvider.wrap(CompositeDisplayListenerFactory.create(this.compositeListenerProvider, RootComponent.executorProvider(parent.root)));
    this.contentDisplayListenerProvider = ContentDisplayListenerFactory.create(this.contentControllerProvider, (Provider) ExecutorFactory.create());
    SetProviderBuilder displayListeners = SetProvider.builder(2, 1);
    displayListeners.addCollectionProvider(ParentComponent.extraDisplayListenersProvider(parent));
    displayListeners.addProvider(this.compositeDisplayListenerProvider);
    displayListeners.addProvider(this.contentDisplayListenerProvider);
    this.displayEmitterProvider = DisplayEmitterFactory.create(this.displayListenersProvider = displayListeners.build());
    this.trackerAttachListenerProvider = ScopedProvider.wrap(TrackerAttachListenerFactory.create(this.impressionTrackerProvider, (Provider) ExecutorFactory.create(), this.clickTrackerProvider));
    SetProviderBuilder attachListeners = SetProvider.builder(1, 0);
    attachListeners.addProvider(this.trackerAttachListenerProvider);
    SetProvider attachListenerSet = (SetProvider) (this.attachListenersProvider = attachListeners.build());
    this.attachEmitterProvider = ScopedProvider.wrap(AttachEmitterFactory.create(this.displayEmitterProvider, attachListenerSet, (Provider) ExecutorFactory.create()));
    this.coordinatorSettingsModuleListenersProvider = new CoordinatorSettingsModuleListenersFactory(componentModule, this.eventCoordinatorProvider);
    this.visibilitySettingsModuleListenerProvider = new VisibilitySettingsModuleListenerFactory(componentModule, this.visibilityMonitorProvider);
    this.contextSettingsModuleListenerProvider = new ContextSettingsModuleListenerFactory(componentModule, ParentComponent.contextProvider(parent), RootComponent.versionInfoProvider(parent.root), this.requestInfoProvider, ParentComponent.appMetadataProvider(parent));
    this.contentSettingsModuleListenerProvider = ContentSettingsModuleListenerFactory.create(this.contentControllerProvider, (Provider) ExecutorFactory.create());
    // 8 single providers and 4 collections, in an order that buildSettingsModule repeats entry by
    // entry.
    SetProviderBuilder settingsModuleListeners = SetProvider.builder(8, 4);
    settingsModuleListeners.addProvider(ParentComponent.primarySettingsModuleListenerProvider(parent));
    settingsModuleListeners.addProvider(ParentComponent.secondarySettingsModuleListenerProvider(parent));
    settingsModuleListeners.addProvider(ParentComponent.tertiarySettingsModuleListenerProvider(parent));
    settingsModuleListeners.addCollectionProvider(ParentComponent.extraSettingsModuleListenersProvider(parent));
    settingsModuleListeners.addCollectionProvider(ParentComponent.primarySettingsModuleListenersProvider(parent));
    settingsModuleListeners.addCollectionProvider(ParentComponent.secondarySettingsModuleListenersProvider(parent));
    settingsModuleListeners.addProvider(ParentComponent.sharedSettingsModuleListenerProvider(parent));
    settingsModuleListeners.addCollectionProvider(this.coordinatorSettingsModuleListenersProvider);
    settingsModuleListeners.addProvider(this.visibilitySettingsModuleListenerProvider);
    settingsModuleListeners.addProvider(this.contextSettingsModuleListenerProvider);
    settingsModuleListeners.addProvider(this.sourceSettingsModuleListenerProvider);
    settingsModuleListeners.addProvider(this.contentSettingsModuleListenerProvider);
    SetProvider settingsModuleListenerSet = (SetProvider) (this.settingsModuleListenersProvider = settingsModuleListeners.build());
    // Not wrapped; buildSettingsModule builds an equivalent module directly from the same
    // contributions.
    this.settingsModuleProvider = new SettingsModuleFactory(componentModule, settingsModuleListenerSet);
    // The identifier factory is kept typed to pass into the request context on the next line.
    IdentifierFactory identifierFactory = (IdentifierFactory) (this.identifierProvider = IdentifierFactory.create(configurationModule));
    this.requestContextProvider = RequestContextFactory.create(this.requestInfoProvider, identifierFactory, ParentComponent.signalSourceProvider(parent));
    // Kept typed as RenderingContextFactory because ToolbarDependenciesFactory takes it in that
    // form.
    RenderingContextFactory renderingContextFactory = (RenderingContextFactory) (this.renderingContextProvider = RenderingContextFactory.create(this.responseInfoProvider, this.requestInfoProvider, this.appSettingsEmitterProvider, this.settingsModuleProvider, ParentComponent.renderingOptionsProvider(parent), this.requestContextProvider, this.compositeListenerProvider));
    this.displaySpecProvider = new DisplaySpecFactory(componentModule);
    this.placementOptionsProvider = new PlacementOptionsFactory(componentModule);
    // Bound below, once the toolbar provider it depends on exists
    this.rendererProvider = new DelegatingProvider<>();
    // Receives rendererProvider while it still has no delegate; the renderer factory in turn needs
    // toolbarProvider, which needs these dependencies.
    ToolbarDependenciesFactory toolbarDependenciesFactory = (ToolbarDependenciesFactory) (this.toolbarDependenciesProvider = new ToolbarDependenciesFactory(renderingContextFactory, ParentComponent.contextProvider(parent), this.displaySpecProvider, this.viewProvider, this.layoutInfoProvider, this.placementOptionsProvider, ParentComponent.windowInfoProvider(parent), this.prefsEmitterProvider, this.rendererProvider, RootComponent.executorProvider(parent.root)));
    this.toolbarProvider = new ToolbarFactory(componentModule, toolbarDependenciesFactory);
    // Closes the cycle: ToolbarDependenciesFactory holds rendererProvider, and the renderer built
    // here holds toolbarProvider, so the delegate can only be set once both exist.
    DelegatingProvider.setDelegate(this.rendererProvider, new RendererFactory(ParentComponent.contextProvider(parent), ParentComponent.rendererOptionsProvider(parent), ParentComponent.appMetadataProvider(parent), this.toolbarProvider));
    this.coordinatorRenderConfigListenersProvider = new CoordinatorRenderConfigListenersFactory(componentModule, this.eventCoordinatorProvider);
    ScriptEngineFactory scriptEngineFactory = (ScriptEngineFactory) (this.scriptEngineProvider = new ScriptEngineFactory(componentModule, ParentComponent.applicationContextProvider(parent), ParentComponent.appMetadataProvider(parent)));
    // The script bridge is built from the script engine factory and wrapped; it is the source of
    // the bridge render config listener.
    this.scriptBridgeProvider = ScopedProvider.wrap(new ScriptBridgeFactory(scriptEngineFactory));
    ExecutorFactory executorFactory = ExecutorFactory.create();
    this.bridgeRenderConfigListenerProvider = new BridgeRenderConfigListenerFactory(componentModule, this.scriptBridgeProvider, (Provider) executorFactory);
    // Third use of the config manager, executor and JSON config trio, this time yielding a render
    // config listener set.
    this.configRenderConfigListenersProvider = ScopedProvider.wrap(ConfigRenderConfigListenersFactory.create(this.configManagerProvider, (Provider) ExecutorFactory.create(), this.jsonConfigProvider));
    // 1 single provider and 3 collections: the parent's set, the coordinator's set, the bridge
    // listener and the config-derived set.
    SetProviderBuilder renderConfigListeners = SetProvider.builder(1, 3);
    renderConfigListeners.addCollectionProvider(ParentComponent.extraRenderConfigListenersProvider(parent));
    renderConfigListeners.addCollectionProvider(this.coordinatorRenderConfigListenersProvider);
    renderConfigListeners.addProvider(this.bridgeRenderConfigListenerProvider);
    renderConfigListeners.addCollectionProvider(this.configRenderConfigListenersProvider);
    this.renderConfigListenersProvider = renderConfigListeners.build();
    this.renderConfigEmitterProvider = ScopedProvider.wrap(RenderConfigEmitterFactory.create(ParentComponent.contextProvider(parent), this.renderConfigListenersProvider, this.requestInfoProvider));
    // The connector must be assigned before the client on the next line, which takes it.
    this.serviceConnectorProvider = ScopedProvider.wrap(ServiceConnectorFactory.create(this.clientModule, ParentComponent.contextProvider(parent), RootComponent.versionInfoProvider(parent.root), this.requestInfoProvider, RootComponent.serviceOptionsProvider(parent.root)));
    this.serviceClientProvider = ScopedProvider.wrap(ServiceClientFactory.create(this.serviceModule, ParentComponent.contextProvider(parent), this.serviceConnectorProvider));
    this.moduleRenderListenerProvider = new ModuleRenderListenerFactory(componentModule, ParentComponent.renderModuleProvider(parent));
    SetProviderBuilder renderListeners = SetProvider.builder(1, 1);
    renderListeners.addCollectionProvider(ParentComponent.extraRenderListenersProvider(parent));
    renderListeners.addProvider(this.moduleRenderListenerProvider);
    this.renderEmitterProvider = ScopedProvider.wrap(RenderEmitterFactory.create(this.renderListenersProvider = renderListeners.build()));
    // Built last because it takes 17 providers, including the report, config, progress, render
    // config, render and app settings emitters and the service connector and client created above.
    this.taskRunnerProvider = ScopedProvider.wrap(TaskRunnerFactory.create(this.reportEmitterProvider, this.configEmitterProvider, ParentComponent.taskQueueProvider(parent), this.progressEmitterProvider, ParentComponent.playbackEmitterProvider(parent), RootComponent.executorProvider(parent.root), this.renderConfigEmitterProvider, this.configManagerProvider, this.serviceClientProvider, this.appSettingsEmitterProvider, this.serviceConnectorProvider,
        RootComponent.timeSourceProvider(parent.root), this.renderEmitterProvider, RootComponent.deviceInfoProvider(parent.root), RootComponent.preferencesProvider(parent.root), RootComponent.trackingOptionsProvider(parent.root), RootComponent.clickOptionsProvider(parent.root)));
  }

  /**
   * The marker argument is not used; construction is the same as with the three-argument
   * constructor.
   */
  public ApplicationComponent(ParentComponent parent, ConfigurationModule configurationModule, ComponentModule componentModule, AccessMarker marker) {
    this(parent, configurationModule, componentModule);
  }

  /**
   * Each provide method returns what its provider's get() yields; the build methods assemble new
   * objects on every call.
   */
  @Override
  public final AppSettingsEmitter provideAppSettings() {
    return this.appSettingsEmitterProvider.get();
  }

  @Override
  public final ConfigEmitter provideConfig() {
    return this.configEmitterProvider.get();
  }

  @Override
  public final ReportEmitter provideReports() {
    return this.reportEmitterProvider.get();
  }

  @Override
  public final EventEmitter provideEvents() {
    return this.eventEmitterProvider.get();
  }

  @Override
  public final PrefsEmitter providePrefs() {
    return this.prefsEmitterProvider.get();
  }

  @Override
  public final SessionReporter buildSessionReporter() {
    // Takes nine parts: six emitters from this component, a settings module built fresh by
    // buildSettingsModule, the parent's playback emitter and the attach emitter.
    return new SessionReporter(this.reportEmitterProvider.get(), this.eventEmitterProvider.get(), this.configEmitterProvider.get(), this.buildSettingsModule(), (PlaybackEmitter) ParentComponent.playbackEmitterProvider(this.parent).get(), this.progressEmitterProvider.get(), this.callbacksEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.attachEmitterProvider.get());
  }

  @Override
  public final EventReporter buildEventReporter() {
    // Same nine arguments in the same order as buildSessionReporter, differing only in the type
    // that receives them.
    return new EventReporter(this.reportEmitterProvider.get(), this.eventEmitterProvider.get(), this.configEmitterProvider.get(), this.buildSettingsModule(), (PlaybackEmitter) ParentComponent.playbackEmitterProvider(this.parent).get(), this.progressEmitterProvider.get(), this.callbacksEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.attachEmitterProvider.get());
  }

  @Override
  public final TaskRunner provideTaskRunner() {
    return this.taskRunnerProvider.get();
  }

  @Override
  public final Toolbar buildToolbar() {
    // Rebuilds the toolbar graph by calling each factory's provide directly instead of going
    // through toolbarProvider; rendering flags come from the parent's base module, the renderer
    // arrives through ScopedProvider.lazy over the late-bound rendererProvider, and a new settings
    // module is built for the rendering context.
    return ToolbarFactory.provide(this.componentModule,
        ToolbarDependenciesFactory.provide(new RenderingContext(ResponseInfoFactory.provide(this.configurationModule), RequestInfoFactory.provide(this.configurationModule), this.appSettingsEmitterProvider.get(), this.buildSettingsModule(), ParentComponent.baseModule(this.parent).renderingFlags(),
        new RequestContext(RequestInfoFactory.provide(this.configurationModule), IdentifierFactory.provide(this.configurationModule), (SignalSource) ParentComponent.signalSourceProvider(this.parent).get()), this.compositeListenerProvider.get()), (Context) ParentComponent.contextProvider(this.parent).get(), DisplaySpecFactory.provide(this.componentModule),
        ViewFactory.provide(this.componentModule), this.componentModule.layoutInfo(), PlacementOptionsFactory.provide(this.componentModule), WindowInfoFactory.provide(ParentComponent.windowModule(this.parent)), this.prefsEmitterProvider.get(), ScopedProvider.lazy(this.rendererProvider), (Executor) RootComponent.executorProvider(this.parent.root).get()));
  }

  @Override
  public final RenderConfigEmitter provideRenderConfig() {
    return this.renderConfigEmitterProvider.get();
  }

  @Override
  public final NetworkClient buildNetworkClient() {
    // Each call creates a client from the current report, event, prefs and render config emitters
    // plus the config manager.
    return NetworkClientFactory.provide(this.reportEmitterProvider.get(), this.eventEmitterProvider.get(), this.prefsEmitterProvider.get(), this.renderConfigEmitterProvider.get(), this.configManagerProvider.get());
  }

  public final SettingsModule buildSettingsModule() {
    // Same listeners as the settings module provider, collected directly
    CollectionBuilder builder = CompactSet.builderWithExpectedSize(12);
    builder.add((ListenerPair) ParentComponent.primarySettingsModuleListenerProvider(this.parent).get());
    // The remaining adds go through a SetBuilder view of the same builder.
    SetBuilder listeners = (SetBuilder) builder;
    listeners.add((ListenerPair) ParentComponent.secondarySettingsModuleListenerProvider(this.parent).get());
    listeners.add((ListenerPair) ParentComponent.tertiarySettingsModuleListenerProvider(this.parent).get());
    listeners.addAll(ParentComponent.extraSettingsModuleListeners(this.parent));
    listeners.addAll(PrimarySettingsModuleListenersFactory.provide(ParentComponent.baseModule(this.parent)));
    listeners.addAll(SecondarySettingsModuleListenersFactory.provide(ParentComponent.baseModule(this.parent)));
    listeners.add((ListenerPair) ParentComponent.sharedSettingsModuleListenerProvider(this.parent).get());
    listeners.addAll(CoordinatorSettingsModuleListenersFactory.provide(this.componentModule, this.eventCoordinatorProvider.get()));
    listeners.add(VisibilitySettingsModuleListenerFactory.provide(this.componentModule, this.visibilityMonitorProvider.get()));
    listeners.add(ContextSettingsModuleListenerFactory.provide(this.componentModule, (Context) ParentComponent.contextProvider(this.parent).get(), VersionInfoFactory.provide(RootComponent.versionSourceProvider(this.parent.root)), RequestInfoFactory.provide(this.configurationModule), AppMetadataFactory.provide(ParentComponent.appMetadataModule(this.parent))));
    listeners.add(this.sourceSettingsModuleListenerProvider.get());
    listeners.add(ContentSettingsModuleListenerFactory.provide(this.contentControllerProvider.get(), ExecutorFactory.provide()));
    // A new settings module comes from each call, so every reporter and toolbar built above gets
    // its own.
    return SettingsModuleFactory.provide(this.componentModule, listeners.build());
  }
}
