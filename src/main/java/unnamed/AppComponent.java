/*
 * Wires an application-level dependency graph. The constructor builds one ValueSource per
 * dependency, each from a factory fed with sources assigned earlier in the same constructor or
 * taken from the parent and root components. Contributions from the parent and from local sources
 * are gathered into set sources that feed aggregate services, such as the tracker set feeding the
 * reporter and the hook set feeding the data manager. Construction order matters because every
 * factory receives each field as it stands at that moment, so a field read before its assignment
 * would be passed as null. The one cycle, between the list model and the handlers, task and holder
 * that need it, is broken by a DeferredSource that is bound near the end of the constructor.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent extends ComponentBase {
   /**
    * Every ParentComponent.x(...) and RootComponent.x(...) call goes through this reference, the
    * root ones via its rootComponent field.
    */
   public final ParentComponent parentComponent;
   /**
    * Created here rather than passed in, and handed to the event bus, validator and reader
    * factories, so all three receive this same module instance.
    */
   public final PlaybackStateModule getPlaybackState = new PlaybackStateModule();
   /**
    * Same object as the uiState constructor argument. viewProvider and taskRunner() read it
    * through this field, while resolverProvider and encoderProvider use the argument directly.
    */
   public final UiStateModule getUiState;
   /**
    * Shared input of the snapshot, account builder, session reader, mapper hook, channel and guard
    * sources, and read again by taskRunner() to build a channel.
    */
   public final ContextModule contextModule;
   public ValueSource<AppData> getData;
   public ValueSource<Config> configProvider;
   public ValueSource<JSONObject> getSnapshot;
   public ValueSource<Account> accountProvider;
   public ValueSource<AccountBuilder> accountFactoryProvider;
   public ValueSource<JSONObject> getSessionReader;
   public ValueSource<JobRunner> getJobRunner;
   public ValueSource<Finder> getFinder;
   public ValueSource<Cache> cacheProvider;
   public ValueSource<HttpClient> httpClientProvider;
   public ValueSource<Set<Registration<Interceptor>>> interceptorSetProvider;
   /**
    * Declared without a type argument, so get() on it yields Object. It is only passed on to the
    * event bus and validator factories.
    */
   public ValueSource lifecycleProvider;
   public ValueSource<Registration<Interceptor>> eventBusProvider;
   public ValueSource<Set<Registration<Interceptor>>> eventHandlerSetProvider;
   public ValueSource<PlaybackState> playbackStateProvider;
   public ValueSource<Clock> clockProvider;
   public ValueSource<Registration<UiListener>> timerProvider;
   public ValueSource<Network> networkProvider;
   public ValueSource<Auth> authProvider;
   public ValueSource<Request> requestProvider;
   public ValueSource<View> viewProvider;
   public ValueSource<Dispatcher> dispatcherProvider;
   public ValueSource<Registration<UiListener>> listenerProvider;
   public ValueSource<Set<Registration<UiListener>>> listenerSetProvider;
   public ValueSource<UiState> uiStateProvider;
   public ValueSource<PrimarySource> primarySourceProvider;
   public ValueSource<SecondarySource> secondarySourceProvider;
   public ValueSource<Registration<Tracker>> sourceTrackerProvider;
   public ValueSource<Registration<Tracker>> loggerProvider;
   public ValueSource<Registration<Tracker>> trackerProvider;
   public ValueSource<Set<Registration<Tracker>>> trackerSetProvider;
   public ValueSource<Reporter> reporterProvider;
   public ValueSource<Set<Registration<Hook>>> hooksProvider;
   public ValueSource<Registration<Hook>> sourceHookProvider;
   public ValueSource<Registration<Hook>> clockHookProvider;
   public ValueSource<Registration<Job>> scheduleProvider;
   public ValueSource<Worker> workerProvider;
   public ValueSource<Registration<Job>> jobProvider;
   public ValueSource<Set<Registration<Job>>> jobSetProvider;
   public ValueSource<Sync> syncProvider;
   public ValueSource<Registration<Hook>> queueProvider;
   public ValueSource<Registration<Hook>> retryProvider;
   public ValueSource<Resolver> resolverProvider;
   public ValueSource<Mapper> mapperProvider;
   public ValueSource<Registration<Hook>> mapperHookProvider;
   public ValueSource<Set<Registration<Hook>>> handlerSetProvider;
   public ValueSource<DataManager> dataProvider;
   public ValueSource<BatchSource> batchSourceProvider;
   public ValueSource<Registration<BatchListener>> batchProvider;
   public ValueSource<Set<Registration<BatchListener>>> batchSetProvider;
   public ValueSource<BatchRunner> batchRunnerProvider;
   public ValueSource<Registration<Validator>> validatorProvider;
   public ValueSource<Registration<Validator>> dispatcherValidatorProvider;
   public ValueSource<Set<Registration<Validator>>> validatorSetHolder;
   public ValueSource<Transform> transformProvider;
   public ValueSource<Event> eventProvider;
   public ValueSource<Registration<StreamHandler>> readerProvider;
   public ValueSource<Registration<StreamHandler>> writerProvider;
   public ValueSource<Set<Registration<StreamHandler>>> readWriteSetProvider;
   public ValueSource<Stream> streamProvider;
   public ValueSource<Set<Registration<Codec.Format>>> formatSetProvider;
   public ValueSource<Decoder> decoderProvider;
   public ValueSource<Registration<Sink>> sinkProvider;
   public ValueSource<Set<Registration<Sink>>> sinkSetProvider;
   public ValueSource<SinkManager> sinkFactoryProvider;
   public ValueSource<Registration<Source>> clockSourceProvider;
   public ValueSource<Registration<Source>> dispatcherSourceProvider;
   public ValueSource<Set<Registration<Source>>> sourceSetProvider;
   public ValueSource<SourceManager> sourceFactoryProvider;
   public ValueSource<Registration<Media>> pollerProvider;
   public ValueSource<Set<Registration<Media>>> mediaSetProvider;
   public ValueSource<MediaManager> mediaFactoryProvider;
   public ValueSource<String> preferencesProvider;
   public ValueSource<Store> storeFactoryProvider;
   public ValueSource<Repository> repositoryProvider;
   public ValueSource<Channel> channelProvider;
   public ValueSource<ChannelState> channelStateProvider;
   public ValueSource<Set<Registration<Observer>>> observerSetProvider;
   public ValueSource<Set<Registration<Observer>>> observerSetHolder;
   public ValueSource<Notifier> notifierProvider;
   public ValueSource<Controller> controllerProvider;
   public ValueSource<Guard> guardProvider;
   /**
    * A second JobRunner source, separate from getJobRunner and built only from the execution
    * context and job options. It feeds the assembler.
    */
   public ValueSource<JobRunner> binderProvider;
   public ValueSource<Assembler> factoryProvider;
   public ValueSource<Delegate> delegateProvider;
   public ValueSource<DelegateSource> delegateFactoryProvider;
   public ValueSource<CacheHolder> cacheFactoryHolder;
   public ValueSource<CacheManager> cacheFactoryProvider;
   public ValueSource<Engine> engineProvider;
   public ValueSource<ListModel> listProvider;
   public ValueSource<PrimaryHandler> primaryHandlerProvider;
   public ValueSource<SecondaryHandler> secondaryHandlerProvider;
   public ValueSource<Parser> parserProvider;
   public ValueSource<HandlerHolder> holder;
   public ValueSource<Task> taskProvider;
   public ValueSource<Encoder> encoderProvider;
   public ValueSource<Converter> converterProvider;
   /**
    * A Notifier source distinct from notifierProvider, built from app info and config without any
    * observer set. It feeds the report builder.
    */
   public ValueSource<Notifier> sessionFactoryProvider;
   public ValueSource<ReportBuilder> reportFactoryProvider;

   /**
    * configModule is not kept in a field. Only the config, network, auth and preferences sources
    * read it here, so anything that needs configuration later reaches it through those sources.
    */
   public AppComponent(ParentComponent parent, ConfigModule configModule, UiStateModule uiState, ContextModule context) {
      super();
      this.parentComponent = parent;
      this.getUiState = uiState;
      this.contextModule = context;
      // App data comes from the root component's provider, reached through the parent's
      // rootComponent reference. The cache and HTTP client below take this source.
      this.getData = SingletonCheck.wrap(AppDataFactory.create(RootComponent.appDataProvider(this.parentComponent.rootComponent)));
      this.configProvider = ConfigProviderFactory.create(configModule);
      this.getSnapshot = new SnapshotFactory(this.contextModule);
      // Account depends on config and snapshot. The account builder, session reader, job runner,
      // and the HTTP-backed interceptor, hook and observer sets build on it in a chain, so
      // reordering these lines would hand null sources downstream.
      this.accountProvider = SingletonCheck.wrap(new AccountProviderFactory(this.configProvider, this.getSnapshot));
      this.accountFactoryProvider = new AccountBuilderFactory(this.contextModule, this.accountProvider);
      this.getSessionReader = SingletonCheck.wrap(new SessionReaderFactory(this.contextModule, this.accountFactoryProvider));
      // JobOptionsFactory.create() is called inline here and again for binderProvider further
      // down, rather than both sharing one source.
      this.getJobRunner = SingletonCheck.wrap(JobRunnerFactory.create(this.configProvider, RootComponent.executionContextProvider(this.parentComponent.rootComponent), this.getSessionReader, JobOptionsFactory.create()));
      this.getFinder = SingletonCheck.wrap(FinderFactory.create(ParentComponent.contextProvider(this.parentComponent), this.getJobRunner));
      this.cacheProvider = SingletonCheck.wrap(CacheFactory.create(this.getJobRunner, this.getData, CacheSettingsFactory.create()));
      // Needs data, finder and cache, all assigned above. The interceptor, hook and observer sets
      // each take this client together with the session reader and a fresh
      // ExecutorFactory.create().
      this.httpClientProvider = SingletonCheck.wrap(HttpClientFactory.create(this.getData, this.getFinder, RootComponent.schedulerProvider(this.parentComponent.rootComponent), this.cacheProvider, RootComponent.settingsProvider(this.parentComponent.rootComponent)));
      this.interceptorSetProvider = SingletonCheck.wrap(InterceptorSetFactory.create(this.httpClientProvider, ExecutorFactory.create(), this.getSessionReader));
      this.lifecycleProvider = SingletonCheck.wrap(LifecycleFactory.create(ParentComponent.appInfoProvider(this.parentComponent), this.configProvider, RootComponent.lifecycleOwnerProvider(this.parentComponent.rootComponent)));
      this.eventBusProvider = SingletonCheck.wrap(EventBusFactory.create(this.getPlaybackState, this.lifecycleProvider));
      // The two builder arguments equal the addElement and addCollection calls that follow: 1
      // element (the event bus) and 3 collections (parent base, parent extra, local interceptor
      // set). Every set builder below keeps this pattern, so adding a contributor means raising
      // the matching count.
      SetSourceBuilder setFactoryBuilder = SetSource.builder(1, 3);
      setFactoryBuilder.addCollection(ParentComponent.baseInterceptorsProvider(this.parentComponent));
      setFactoryBuilder.addCollection(ParentComponent.extraInterceptorsProvider(this.parentComponent));
      setFactoryBuilder.addCollection(this.interceptorSetProvider);
      setFactoryBuilder.addElement(this.eventBusProvider);
      this.eventHandlerSetProvider = setFactoryBuilder.build();
      // The interceptor set assembled just above is the only input of the playback state source
      // served by playbackState().
      this.playbackStateProvider = SingletonCheck.wrap(PlaybackStateFactory.create(this.eventHandlerSetProvider));
      this.clockProvider = SingletonCheck.wrap(ClockFactory.create());
      this.timerProvider = SingletonCheck.wrap(TimerFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      // Network, auth and preferences come straight from configModule without SingletonCheck.wrap.
      // Network reaches the dispatcher, both data sources and the repository, and auth reaches the
      // request and converter sources.
      this.networkProvider = NetworkProviderFactory.create(configModule);
      this.authProvider = AuthProviderFactory.create(configModule);
      this.requestProvider = SingletonCheck.wrap(RequestFactory.create(RootComponent.endpointProvider(this.parentComponent.rootComponent), RootComponent.batchConfigProvider(this.parentComponent.rootComponent), this.configProvider, this.authProvider));
      this.viewProvider = ViewFactory.create(this.getUiState);
      // The dispatcher is wrapped five times below, each with a fresh ExecutorFactory.create(): as
      // a listener, a tracker, a retry hook, a validator and a source, each in a different set.
      this.dispatcherProvider = SingletonCheck.wrap(DispatcherFactory.create(ParentComponent.contextProvider(this.parentComponent), ExecutorFactory.create(), RootComponent.dispatcherConfigProvider(this.parentComponent.rootComponent), this.networkProvider, this.configProvider, ParentComponent.dispatcherOptionsProvider(this.parentComponent), this.requestProvider, this.viewProvider, RootComponent.loggingProvider(this.parentComponent.rootComponent), ParentComponent.dispatcherExtrasProvider(this.parentComponent), RootComponent.viewConfigProvider(this.parentComponent.rootComponent)));
      this.listenerProvider = ListenerFactory.create(this.dispatcherProvider, ExecutorFactory.create());
      // 3 elements (parent default listener, timer, dispatcher listener) and 2 parent collections.
      SetSourceBuilder setFactoryBuilder6 = SetSource.builder(3, 2);
      setFactoryBuilder6.addElement(ParentComponent.defaultListenerProvider(this.parentComponent));
      setFactoryBuilder6.addCollection(ParentComponent.baseListenersProvider(this.parentComponent));
      setFactoryBuilder6.addCollection(ParentComponent.extraListenersProvider(this.parentComponent));
      setFactoryBuilder6.addElement(this.timerProvider);
      setFactoryBuilder6.addElement(this.listenerProvider);
      this.listenerSetProvider = setFactoryBuilder6.build();
      // The listener set is the only input of the UI state source, which backs uiState(), both
      // bundles, the event source and the converter.
      this.uiStateProvider = SingletonCheck.wrap(UiStateFactory.create(this.listenerSetProvider));
      this.primarySourceProvider = SingletonCheck.wrap(PrimarySourceFactory.create(ParentComponent.contextProvider(this.parentComponent), RootComponent.storageProvider(this.parentComponent.rootComponent), RootComponent.primaryStorageProvider(this.parentComponent.rootComponent), this.networkProvider, this.configProvider, RootComponent.endpointProvider(this.parentComponent.rootComponent)));
      this.secondarySourceProvider = SingletonCheck.wrap(SecondarySourceFactory.create(ParentComponent.contextProvider(this.parentComponent), RootComponent.storageProvider(this.parentComponent.rootComponent), this.networkProvider, this.configProvider, RootComponent.endpointProvider(this.parentComponent.rootComponent), RootComponent.secondaryStorageProvider(this.parentComponent.rootComponent), ParentComponent.secondarySourceOptionsProvider(this.parentComponent)));
      // Primary and secondary sources are paired the same way four times, in the source tracker,
      // source hook, sink and poller, each taking both with an executor.
      this.sourceTrackerProvider = SingletonCheck.wrap(SourceTrackerFactory.create(this.primarySourceProvider, ExecutorFactory.create(), this.secondarySourceProvider));
      this.loggerProvider = SingletonCheck.wrap(LoggerFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      this.trackerProvider = TrackerFactory.create(this.dispatcherProvider, ExecutorFactory.create());
      // 5 elements and 2 parent collections. The reporter built from this set is shared by
      // reporter(), both bundles, the controller and the converter.
      SetSourceBuilder setFactoryBuilder12 = SetSource.builder(5, 2);
      setFactoryBuilder12.addElement(ParentComponent.defaultTrackerProvider(this.parentComponent));
      setFactoryBuilder12.addElement(ParentComponent.fallbackTrackerProvider(this.parentComponent));
      setFactoryBuilder12.addCollection(ParentComponent.baseTrackersProvider(this.parentComponent));
      setFactoryBuilder12.addCollection(ParentComponent.extraTrackersProvider(this.parentComponent));
      setFactoryBuilder12.addElement(this.sourceTrackerProvider);
      setFactoryBuilder12.addElement(this.loggerProvider);
      setFactoryBuilder12.addElement(this.trackerProvider);
      this.trackerSetProvider = setFactoryBuilder12.build();
      this.reporterProvider = SingletonCheck.wrap(ReporterFactory.create(this.trackerSetProvider));
      this.hooksProvider = SingletonCheck.wrap(HooksFactory.create(this.httpClientProvider, ExecutorFactory.create(), this.getSessionReader));
      this.sourceHookProvider = SingletonCheck.wrap(SourceHookFactory.create(this.primarySourceProvider, ExecutorFactory.create(), this.secondarySourceProvider));
      // The clock and root scheduler pair is reused by six registrations: timer, logger, this
      // clock hook, schedule, writer and clock source.
      this.clockHookProvider = SingletonCheck.wrap(ClockHookFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      this.scheduleProvider = SingletonCheck.wrap(ScheduleFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      this.workerProvider = SingletonCheck.wrap(WorkerFactory.create());
      this.jobProvider = JobFactory.create(this.workerProvider, ExecutorFactory.create());
      // 1 parent job collection plus 2 elements, the schedule and the worker-backed job. Sync
      // reads this set with config, and the queue hook then wraps sync, so the job set reaches the
      // data manager through the hook set.
      SetSourceBuilder setFactoryBuilder20 = SetSource.builder(2, 1);
      setFactoryBuilder20.addCollection(ParentComponent.baseJobsProvider(this.parentComponent));
      setFactoryBuilder20.addElement(this.scheduleProvider);
      setFactoryBuilder20.addElement(this.jobProvider);
      this.jobSetProvider = setFactoryBuilder20.build();
      this.syncProvider = SingletonCheck.wrap(SyncFactory.create(this.jobSetProvider, this.configProvider));
      this.queueProvider = QueueFactory.create(this.syncProvider, ExecutorFactory.create());
      this.retryProvider = RetryFactory.create(this.dispatcherProvider, ExecutorFactory.create());
      // Uses the uiState argument, the same object as getUiState. The resolver is shared by the
      // mapper, cache holder, engine, both handlers, parser, holder, task, list model and
      // controller.
      this.resolverProvider = ResolverFactory.create(uiState);
      this.mapperProvider = SingletonCheck.wrap(new MapperFactory(this.resolverProvider, this.accountFactoryProvider));
      this.mapperHookProvider = new MapperHookFactory(this.contextModule, this.mapperProvider);
      // 7 elements and 3 collections (parent base, parent extra, HTTP-backed hooks).
      SetSourceBuilder setFactoryBuilder24 = SetSource.builder(7, 3);
      setFactoryBuilder24.addElement(ParentComponent.defaultHookProvider(this.parentComponent));
      setFactoryBuilder24.addElement(ParentComponent.fallbackHookProvider(this.parentComponent));
      setFactoryBuilder24.addCollection(ParentComponent.baseHooksProvider(this.parentComponent));
      setFactoryBuilder24.addCollection(ParentComponent.extraHooksProvider(this.parentComponent));
      setFactoryBuilder24.addCollection(this.hooksProvider);
      setFactoryBuilder24.addElement(this.sourceHookProvider);
      setFactoryBuilder24.addElement(this.clockHookProvider);
      setFactoryBuilder24.addElement(this.queueProvider);
      setFactoryBuilder24.addElement(this.retryProvider);
      setFactoryBuilder24.addElement(this.mapperHookProvider);
      this.handlerSetProvider = setFactoryBuilder24.build();
      // The hook set is the only input of the data manager, which dataManager(), both bundles and
      // the controller share.
      this.dataProvider = SingletonCheck.wrap(DataManagerFactory.create(this.handlerSetProvider));
      this.batchSourceProvider = SingletonCheck.wrap(BatchSourceFactory.create(this.configProvider, RootComponent.batchConfigProvider(this.parentComponent.rootComponent)));
      this.batchProvider = BatchFactory.create(this.batchSourceProvider, ExecutorFactory.create());
      // 1 batch element and 1 parent collection, feeding the batch runner behind batchRunner().
      SetSourceBuilder setFactoryBuilder35 = SetSource.builder(1, 1);
      setFactoryBuilder35.addCollection(ParentComponent.baseBatchListenersProvider(this.parentComponent));
      setFactoryBuilder35.addElement(this.batchProvider);
      this.batchSetProvider = setFactoryBuilder35.build();
      this.batchRunnerProvider = SingletonCheck.wrap(BatchRunnerFactory.create(this.batchSetProvider));
      this.validatorProvider = SingletonCheck.wrap(ValidatorFactory.create(this.getPlaybackState, this.lifecycleProvider));
      this.dispatcherValidatorProvider = DispatcherValidatorFactory.create(this.dispatcherProvider, ExecutorFactory.create());
      // 6 elements (four from the parent, plus the lifecycle validator and the dispatcher
      // validator) and 3 parent collections. The parent's late validator is added after its three
      // collections.
      SetSourceBuilder setFactoryBuilder38 = SetSource.builder(6, 3);
      setFactoryBuilder38.addElement(ParentComponent.coreValidatorProvider(this.parentComponent));
      setFactoryBuilder38.addElement(ParentComponent.contentValidatorProvider(this.parentComponent));
      setFactoryBuilder38.addElement(ParentComponent.stateValidatorProvider(this.parentComponent));
      setFactoryBuilder38.addCollection(ParentComponent.coreValidatorsProvider(this.parentComponent));
      setFactoryBuilder38.addCollection(ParentComponent.contentValidatorsProvider(this.parentComponent));
      setFactoryBuilder38.addCollection(ParentComponent.stateValidatorsProvider(this.parentComponent));
      setFactoryBuilder38.addElement(ParentComponent.lateValidatorProvider(this.parentComponent));
      setFactoryBuilder38.addElement(this.validatorProvider);
      setFactoryBuilder38.addElement(this.dispatcherValidatorProvider);
      this.validatorSetHolder = setFactoryBuilder38.build();
      // The transform built from the validator set is used by both bundles and by the repository.
      this.transformProvider = SingletonCheck.wrap(TransformFactory.create(this.validatorSetHolder));
      this.eventProvider = SingletonCheck.wrap(EventFactory.create(this.uiStateProvider));
      // The event source is built from uiStateProvider, so this reader ties stream handling to the
      // listener set as well as to the playback module.
      this.readerProvider = ReaderFactory.create(this.getPlaybackState, this.eventProvider);
      this.writerProvider = SingletonCheck.wrap(WriterFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      SetSourceBuilder setFactoryBuilder48 = SetSource.builder(2, 1);
      setFactoryBuilder48.addCollection(ParentComponent.baseStreamHandlersProvider(this.parentComponent));
      setFactoryBuilder48.addElement(this.readerProvider);
      setFactoryBuilder48.addElement(this.writerProvider);
      this.readWriteSetProvider = setFactoryBuilder48.build();
      // Stream handlers from the parent plus the local reader and writer back the stream shared by
      // both bundles and the converter.
      this.streamProvider = SingletonCheck.wrap(StreamFactory.create(this.readWriteSetProvider));
      // 0 elements and 1 collection: the decoder sees only formats the parent contributes, with
      // nothing local added.
      SetSourceBuilder setFactoryBuilder52 = SetSource.builder(0, 1);
      setFactoryBuilder52.addCollection(ParentComponent.formatsProvider(this.parentComponent));
      this.formatSetProvider = setFactoryBuilder52.build();
      this.decoderProvider = SingletonCheck.wrap(DecoderFactory.create(this.formatSetProvider));
      this.sinkProvider = SingletonCheck.wrap(SinkFactory.create(this.primarySourceProvider, ExecutorFactory.create(), this.secondarySourceProvider));
      // 1 element and no collections, so the sink manager gets exactly the single local sink
      // registration.
      SetSourceBuilder setFactoryBuilder54 = SetSource.builder(1, 0);
      setFactoryBuilder54.addElement(this.sinkProvider);
      this.sinkSetProvider = setFactoryBuilder54.build();
      this.sinkFactoryProvider = SingletonCheck.wrap(SinkManagerFactory.create(this.sinkSetProvider));
      this.clockSourceProvider = SingletonCheck.wrap(ClockSourceFactory.create(this.clockProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent)));
      this.dispatcherSourceProvider = DispatcherSourceFactory.create(this.dispatcherProvider, ExecutorFactory.create());
      SetSourceBuilder setFactoryBuilder56 = SetSource.builder(2, 1);
      setFactoryBuilder56.addCollection(ParentComponent.baseSourcesProvider(this.parentComponent));
      setFactoryBuilder56.addElement(this.clockSourceProvider);
      setFactoryBuilder56.addElement(this.dispatcherSourceProvider);
      this.sourceSetProvider = setFactoryBuilder56.build();
      // The source manager is not passed through SingletonCheck.wrap. The media manager below
      // takes it together with the poller set.
      this.sourceFactoryProvider = SourceManagerFactory.create(this.sourceSetProvider);
      this.pollerProvider = SingletonCheck.wrap(PollerFactory.create(this.primarySourceProvider, ExecutorFactory.create(), this.secondarySourceProvider));
      SetSourceBuilder setFactoryBuilder60 = SetSource.builder(1, 0);
      setFactoryBuilder60.addElement(this.pollerProvider);
      this.mediaSetProvider = setFactoryBuilder60.build();
      this.mediaFactoryProvider = SingletonCheck.wrap(MediaManagerFactory.create(this.sourceFactoryProvider, this.mediaSetProvider, ExecutorFactory.create()));
      // A String source from configModule, given to the store and to the primary handler,
      // secondary handler and parser.
      this.preferencesProvider = PreferencesFactory.create(configModule);
      this.storeFactoryProvider = StoreFactory.create(this.configProvider, this.preferencesProvider, ParentComponent.storeOptionsProvider(this.parentComponent));
      // Gathers network, config, playback state, transform, store and clock. Only the list model
      // consumes the repository.
      this.repositoryProvider = RepositoryFactory.create(this.networkProvider, this.configProvider, this.playbackStateProvider, this.transformProvider, ParentComponent.repositoryOptionsProvider(this.parentComponent), this.storeFactoryProvider, this.clockProvider);
      this.channelProvider = new ChannelFactory(this.contextModule);
      // Channel state pairs the unwrapped channel source with root settings and is consumed only
      // by the controller.
      this.channelStateProvider = SingletonCheck.wrap(new ChannelStateFactory(this.channelProvider, RootComponent.settingsProvider(this.parentComponent.rootComponent)));
      this.observerSetProvider = SingletonCheck.wrap(ObserverSetFactory.create(this.httpClientProvider, ExecutorFactory.create(), this.getSessionReader));
      // 0 elements and 2 collections, merging the parent observers with the HTTP-backed observer
      // set for the notifier.
      SetSourceBuilder setFactoryBuilder62 = SetSource.builder(0, 2);
      setFactoryBuilder62.addCollection(ParentComponent.baseObserversProvider(this.parentComponent));
      setFactoryBuilder62.addCollection(this.observerSetProvider);
      this.observerSetHolder = setFactoryBuilder62.build();
      this.notifierProvider = SingletonCheck.wrap(NotifierFactory.create(ParentComponent.appInfoProvider(this.parentComponent), this.observerSetHolder, this.configProvider));
      // The controller draws on most of the graph, including the data manager, reporter, HTTP
      // client, channel state and notifier, so it must stay after all of them. The guard wraps it
      // next.
      this.controllerProvider = SingletonCheck.wrap(new ControllerFactory(ParentComponent.appInfoProvider(this.parentComponent), ParentComponent.eventQueueProvider(this.parentComponent), this.getSnapshot, this.channelProvider, this.resolverProvider, RootComponent.loggingProvider(this.parentComponent.rootComponent), this.dataProvider, this.reporterProvider, this.configProvider, RootComponent.executionContextProvider(this.parentComponent.rootComponent), ParentComponent.uiHandlerProvider(this.parentComponent), this.httpClientProvider, this.channelStateProvider, RootComponent.settingsProvider(this.parentComponent.rootComponent), this.notifierProvider, RootComponent.batchConfigProvider(this.parentComponent.rootComponent)));
      this.guardProvider = new GuardFactory(this.contextModule, this.controllerProvider);
      this.binderProvider = SingletonCheck.wrap(new BinderFactory(RootComponent.executionContextProvider(this.parentComponent.rootComponent), JobOptionsFactory.create()));
      this.factoryProvider = SingletonCheck.wrap(new AssemblerFactory(this.binderProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent), ParentComponent.appInfoProvider(this.parentComponent), RootComponent.settingsProvider(this.parentComponent.rootComponent)));
      // Delegate and delegate source share the parent's delegate options and the channel. Only the
      // delegate also takes the assembler and the guard, which is how the controller chain reaches
      // the engine.
      this.delegateProvider = new DelegateProviderFactory(ParentComponent.delegateOptionsProvider(this.parentComponent), this.channelProvider, this.factoryProvider, this.guardProvider);
      this.delegateFactoryProvider = new DelegateSourceFactory(ParentComponent.delegateOptionsProvider(this.parentComponent), this.channelProvider);
      this.cacheFactoryHolder = CacheHolderFactory.create(this.resolverProvider);
      this.cacheFactoryProvider = SingletonCheck.wrap(CacheManagerFactory.create(this.cacheFactoryHolder));
      // Built before the deferred list so that the task and the list model can both take it.
      this.engineProvider = EngineFactory.create(ParentComponent.engineOptionsProvider(this.parentComponent), ParentComponent.uiHandlerProvider(this.parentComponent), this.accountFactoryProvider, this.resolverProvider, this.delegateProvider, this.delegateFactoryProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent), ExecutorFactory.create(), this.cacheFactoryProvider);
      // created empty so the handlers below can depend on it; bound once its own dependencies exist
      this.listProvider = new DeferredSource<>();
      // Each of these four receives listProvider while it is still unbound. The list model factory
      // below takes these same sources, which is the cycle the deferral breaks.
      this.primaryHandlerProvider = SingletonCheck.wrap(PrimaryHandlerFactory.create(this.preferencesProvider, this.listProvider, this.resolverProvider));
      this.secondaryHandlerProvider = SingletonCheck.wrap(SecondaryHandlerFactory.create(this.preferencesProvider, this.listProvider, this.resolverProvider));
      this.parserProvider = SingletonCheck.wrap(ParserFactory.create(this.preferencesProvider, this.listProvider, this.resolverProvider));
      this.holder = SingletonCheck.wrap(HandlerHolderFactory.create(this.listProvider, this.resolverProvider));
      // Takes the engine and the deferred list. taskRunner() later hands out this source through
      // SingletonCheck.lazy.
      this.taskProvider = SingletonCheck.wrap(TaskFactory.create(ParentComponent.contextProvider(this.parentComponent), this.resolverProvider, this.engineProvider, this.listProvider));
      this.encoderProvider = EncoderFactory.create(uiState, ParentComponent.contextProvider(this.parentComponent), ParentComponent.uiHandlerProvider(this.parentComponent));
      // Binds the deferred source. It wraps the list model factory, whose 18 inputs include the
      // handlers, parser, holder, task and encoder built just above, and installs the result as
      // listProvider's delegate.
      DeferredSource.setDelegate(this.listProvider, SingletonCheck.wrap(ListModelFactory.create(this.repositoryProvider, RootComponent.schedulerProvider(this.parentComponent.rootComponent), this.resolverProvider, this.guardProvider, this.engineProvider, this.accountFactoryProvider, ParentComponent.eventQueueProvider(this.parentComponent), this.primaryHandlerProvider, this.secondaryHandlerProvider, this.parserProvider, this.holder, this.taskProvider, this.encoderProvider, RootComponent.loggingProvider(this.parentComponent.rootComponent), RootComponent.executionContextProvider(this.parentComponent.rootComponent), ParentComponent.contextProvider(this.parentComponent), this.cacheFactoryProvider, this.workerProvider)));
      // Combines the reporter, UI state, stream, auth and config with the parent's converter
      // options and completion handler, and backs converter().
      this.converterProvider = SingletonCheck.wrap(new ConverterFactory(this.reporterProvider, this.uiStateProvider, ParentComponent.converterOptionsProvider(this.parentComponent), this.streamProvider, ParentComponent.completionHandlerProvider(this.parentComponent), this.configProvider, this.authProvider));
      this.sessionFactoryProvider = SingletonCheck.wrap(new SessionNotifierFactory(ParentComponent.appInfoProvider(this.parentComponent), this.configProvider));
      // Reuses the assembler also given to the delegate, plus the config-only session notifier,
      // and is the last source assigned.
      this.reportFactoryProvider = SingletonCheck.wrap(new ReportBuilderFactory(RootComponent.schedulerProvider(this.parentComponent.rootComponent), this.factoryProvider, this.sessionFactoryProvider));
   }

   /**
    * The ConstructionMarker argument is ignored. This overload only forwards to the four-argument
    * constructor.
    */
   public AppComponent(ParentComponent parent, ConfigModule configModule, UiStateModule uiState, ContextModule context, ConstructionMarker marker) {
      this(parent, configModule, uiState, context);
   }

   @Override
   public final PlaybackState playbackState() {
      // Each accessor calls get() on its source, so whatever SingletonCheck.wrap does for that
      // source decides whether repeated calls share an instance.
      return this.playbackStateProvider.get();
   }

   @Override
   public final UiState uiState() {
      return this.uiStateProvider.get();
   }

   @Override
   public final Reporter reporter() {
      return this.reporterProvider.get();
   }

   @Override
   public final DataManager dataManager() {
      return this.dataProvider.get();
   }

   @Override
   public final BatchRunner batchRunner() {
      return this.batchRunnerProvider.get();
   }

   @Override
   public final PrimaryBundle primaryBundle() {
      // Builds a new bundle on every call from nine values. The completion handler comes from a
      // parent source and is cast to CompletionHandler at this point.
      return new PrimaryBundle(this.reporterProvider.get(), this.dataProvider.get(), this.uiStateProvider.get(), this.transformProvider.get(), (CompletionHandler) ParentComponent.completionHandlerProvider(this.parentComponent).get(), this.streamProvider.get(), this.decoderProvider.get(), this.sinkFactoryProvider.get(),
            this.mediaFactoryProvider.get());
   }

   @Override
   public final SecondaryBundle secondaryBundle() {
      // Receives the same nine values in the same order as primaryBundle(), so both argument lists
      // should be kept in step when an input is added.
      return new SecondaryBundle(this.reporterProvider.get(), this.dataProvider.get(), this.uiStateProvider.get(), this.transformProvider.get(), (CompletionHandler) ParentComponent.completionHandlerProvider(this.parentComponent).get(), this.streamProvider.get(), this.decoderProvider.get(), this.sinkFactoryProvider.get(),
            this.mediaFactoryProvider.get());
   }

   @Override
   public final ListModel listModel() {
      // Reads through the deferred source, which returns the list model bound by setDelegate at
      // the end of the constructor.
      return this.listProvider.get();
   }

   @Override
   public final TaskRunner taskRunner() {
      // Builds a new TaskRunner on every call. Notification options, resolver and channel come
      // from static provide calls on the modules rather than from the fields' sources, and only
      // the task is passed as a source, through SingletonCheck.lazy.
      return new TaskRunner(NotificationOptionsFactory.provide(ParentComponent.notificationOptionsProvider(this.parentComponent)), ResolverFactory.provide(this.getUiState), ChannelFactory.provide(this.contextModule), SingletonCheck.lazy(this.taskProvider));
   }

   @Override
   public final Converter converter() {
      // Served from the converter source, whose inputs include the stream, reporter and UI state.
      return this.converterProvider.get();
   }

   @Override
   public final ReportBuilder reportBuilder() {
      // Served from the report builder source, which depends on the assembler and the session
      // notifier.
      return this.reportFactoryProvider.get();
   }
}
