/*
 * Wires the object graph for one component. initialize turns the qu0 module, the b11 config and
 * the zk1 store into a chain of jc3 providers, and the overridden accessors hand out objects taken
 * from those providers. Providers are built in dependency order; some are wrapped with yb3.a and
 * others are stored as built. Groups of contributions are merged into set providers through fc3
 * builders before reaching a consumer such as j51, b51 or r51. The accessors depend on those
 * providers, so the constructor calls initialize before any accessor can run.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class MainComponent extends wk1 {
  /**
   * Supplies most external dependencies, through qu0's static accessors and through its m2 field
   * as read by kt0.
   */
  public final qu0 module;
  public final b11 config;
  /**
   * Taken from the config by e11.a and assigned first in initialize, because many later factories
   * take it.
   */
  public jc3<uh2> clientKeyProvider;
  /**
   * The store passed to the constructor; both initialize and k read this field, so it must be set
   * before initialize runs.
   */
  public final zk1 getStore;
  /**
   * Field initializers run before the constructor body, so this helper and dispatchHelper,
   * eventBus and cacheStore already exist when initialize hands them to factories.
   */
  public final j21 getNetwork = new j21();
  public final l21 dispatchHelper = new l21();
  public jc3 getRouter;
  public jc3<cb1<d51>> getValidator;
  public jc3<ka0> getScheduler;
  public jc3<JSONObject> createSession;
  public jc3<to3> getAnalytics;
  public jc3<lw0> getUpdater;
  public jc3<iw0> dataSourceProvider;
  public jc3<nw0> storeProvider;
  public jc3<Set<cb1<d51>>> listenersProvider;
  public jc3<oq0> schedulerProvider;
  public jc3<yl1> resolverProvider;
  public jc3<cb1<d51>> sharedListenersProvider;
  public jc3<Set<cb1<d51>>> sharedSetProvider;
  public jc3<c51> backendProvider;
  public jc3<b71> clockProvider;
  public jc3<cb1<h41>> handlersProvider;
  public jc3<ki2> timerProvider;
  public jc3<ai2> policyProvider;
  public jc3<wi2> trackerProvider;
  public jc3<View> viewProvider;
  public jc3<ew0> optionsProvider;
  public jc3<cb1<h41>> loggersProvider;
  public jc3<wn1> pageLoaderProvider;
  public jc3<ft1> fileLoaderProvider;
  public jc3<cb1<a51>> interactorProvider;
  public jc3<cb1<a51>> notifierProvider;
  public jc3<cb1<q61>> eventsProvider;
  public final am1 eventBus = new am1();
  public jc3<Set<cb1<q61>>> eventSetProvider;
  public jc3<l61> reporterProvider;
  public final e41 cacheStore = new e41();
  public jc3<cb1<a51>> uploaderProvider;
  public jc3<cb1<a51>> retryProvider;
  public jc3<Set<cb1<a51>>> retrySetProvider;
  public jc3<Set<cb1<a51>>> reportersSetProvider;
  public jc3<z41> reportProvider;
  public jc3<f31> reportLoaderProvider;
  public jc3<Set<cb1<h41>>> reportersProvider;
  public jc3<sj0> threadSourceProvider;
  public jc3<View> threadProvider;
  public jc3<rd1> scannerProvider;
  public jc3<cb1<h41>> scannerSetProvider;
  public jc3<Set<cb1<h41>>> scannersSetProvider;
  public jc3<i51> loggerProvider;
  public jc3<cb1<eu3>> sinkProvider;
  public jc3<cb1<eu3>> sinkSetProvider;
  public jc3<cb1<eu3>> sinkBuilderProvider;
  public jc3<Set<cb1<eu3>>> sinksSetProvider;
  public jc3<g41> sessionOptionsProvider;
  public jc3<kb1> tokenProvider;
  public jc3<cb1<hb1>> tokenSetProvider;
  public jc3<Set<cb1<hb1>>> tokensSetProvider;
  public jc3<gb1> tokenStoreProvider;
  public jc3<cb1<y51>> appInfoProvider;
  public jc3<cb1<y51>> deviceInfoProvider;
  public jc3<nd1> cacheProvider;
  public jc3<cb1<y51>> fileCacheProvider;
  public jc3<cb1<y51>> prefsProvider;
  public jc3<Set<cb1<y51>>> prefsSetProvider;
  public jc3<s51> prefsStoreProvider;
  public jc3<i11> accountProvider;
  public jc3<cb1<zo>> alertProvider;
  public jc3<cb1<zo>> alertHandlerProvider;
  public jc3<Set<cb1<zo>>> alertsSetProvider;
  public jc3<cb1<zo>> alertSinkProvider;
  public jc3<Set<cb1<zo>>> alertSetProvider;
  public jc3<g61> scheduledJobProvider;
  public jc3<Set<cb1<cn.a>>> jobSetProvider;
  public jc3<rb1> jobRunnerProvider;
  public jc3<cb1<p81>> taskProvider;
  public jc3<Set<cb1<p81>>> taskSetProvider;
  public jc3<Set<cb1<p81>>> taskListProvider;
  public jc3<l81> taskRunnerProvider;
  public jc3<cb1<w41>> batchProvider;
  public jc3<cb1<w41>> batchSetProvider;
  public jc3<Set<cb1<w41>>> batchListProvider;
  public jc3<Set<cb1<w41>>> batchesSetProvider;
  public jc3<s41> batchRunnerProvider;
  public jc3<cb1<l41>> queueProvider;
  public jc3<Set<cb1<l41>>> queueListProvider;
  public jc3<o41> queueRunnerProvider;
  public jc3<pd1> permissionProvider;
  public jc3<Set<cb1<ua1>>> permissionSetProvider;
  public jc3<Set<cb1<ua1>>> permissionsSetProvider;
  public jc3<xa1> permissionCheckerProvider;
  public jc3<zc1> validatorProvider;
  public jc3<rk1> routerProvider;
  public jc3<cb1<q60>> routeProvider;
  public jc3<Set<cb1<q60>>> routeSetProvider;
  public jc3<mb1> analyticsProvider;
  public jc3<Set<cb1<wo3>>> analyticsSetProvider;
  public jc3<Set<cb1<wo3>>> analyticsListProvider;
  public jc3<ab1> updaterProvider;
  public jc3<nj0> downloaderProvider;
  public jc3<gs> installerProvider;
  public jc3<cb1<m81>> crashProvider;
  public jc3<Set<cb1<m81>>> crashSetProvider;
  public jc3<h81> crashHandlerProvider;
  public jc3<ll1> dispatcherProvider;
  public jc3<pz1> updaterServiceProvider;

  public MainComponent(qu0 module, b11 config, zk1 store) {
    this.module = module;
    this.config = config;
    this.getStore = store;
    // Called last so that module, config and getStore are already assigned. initialize reads
    // getStore from the field, and the accessors need the providers that exist only afterwards.
    initialize(module, config, store);
  }

  /**
   * The jt0 argument is not used; this overload builds the same graph as the three-argument one.
   */
  public MainComponent(qu0 module, b11 config, zk1 store, jt0 marker) {
    this(module, config, store);
  }

  /**
   * Like the other one-line accessors, this returns whatever get on the provider yields; how the
   * provider was built in initialize decides whether callers share one instance.
   */
  @Override
  public mb1 l() {
    return analyticsProvider.get();
  }

  @Override
  public gb1 e() {
    return tokenStoreProvider.get();
  }

  /**
   * Builds a new s02 on each call from nine dependencies; g builds an m02 from the same nine in
   * the same order.
   */
  @Override
  public s02 f() {
    return new s02(sessionOptionsProvider.get(), reportProvider.get(), loggerProvider.get(), prefsStoreProvider.get(), (s81) qu0.y(module).get(), scheduledJobProvider.get(), jobRunnerProvider.get(), taskRunnerProvider.get(), queueRunnerProvider.get());
  }

  /**
   * Builds a new n02 on each call from the same ten dependencies, in the same order, that
   * initialize gives sz1 for updaterServiceProvider.
   */
  @Override
  public n02 n() {
    return new n02(sessionOptionsProvider.get(), reportProvider.get(), loggerProvider.get(), prefsStoreProvider.get(), queueRunnerProvider.get(), (s81) qu0.y(module).get(), jobRunnerProvider.get(), scheduledJobProvider.get(), analyticsProvider.get(), taskRunnerProvider.get());
  }

  @Override
  public m02 g() {
    return new m02(sessionOptionsProvider.get(), reportProvider.get(), loggerProvider.get(), prefsStoreProvider.get(), (s81) qu0.y(module).get(), scheduledJobProvider.get(), jobRunnerProvider.get(), taskRunnerProvider.get(), queueRunnerProvider.get());
  }

  /**
   * Builds a fresh uk1 on each call. n01 gathers config values, the backend from a, prefs, a value
   * from the module, a new c41 and the clock. yk1.a then combines that request with the store, its
   * helper, two store-derived entries and further dependencies.
   */
  @Override
  public uk1 k() {
    n01 request = new n01(
      f11.b(config),
      e11.b(config),
      a(),
      prefsStoreProvider.get(),
      qu0.z(module).n(),
      new c41(
        e11.b(config),
        d11.b(config),
        (sv1) qu0.f(module).get()),
      clockProvider.get()
    );
    Context context = (Context) qu0.A(module).get();
    oq0 storeValue = getStore.a();
    ld1 storeHelper = lc1.a(getStore);
    // ms2.y is given 2 for the two entries added next: one from tc1 with the report loader and one
    // from rc1 with the scanner.
    gs2 entriesBuilder = ms2.y(2);
    entriesBuilder.c(tc1.a(getStore, reportLoaderProvider.get()));
    // The same builder is used through its ps2 type for the second entry, and f returns the
    // two-entry ms2 that pa1 receives.
    ps2 setBuilder = (ps2) entriesBuilder;
    setBuilder.b(rc1.a(getStore, scannerProvider.get()));
    ms2 entries = setBuilder.f();
    return yk1.a(request, context, storeValue, storeHelper,
      new pa1(entries), queueRunnerProvider.get(), (x51) qu0.x(module).get(),
      accountProvider.get(), e11.b(config), (ro2) kt0.R(module.m2).get());
  }

  @Override
  public pz1 m() {
    return updaterServiceProvider.get();
  }

  @Override
  public i51 b() {
    return loggerProvider.get();
  }

  @Override
  public ll1 h() {
    return dispatcherProvider.get();
  }

  @Override
  public zc1 i() {
    return validatorProvider.get();
  }

  /**
   * Also called by k to feed the n01 request.
   */
  @Override
  public c51 a() {
    return backendProvider.get();
  }

  @Override
  public z41 d() {
    return reportProvider.get();
  }

  @Override
  public g41 c() {
    return sessionOptionsProvider.get();
  }

  @Override
  public g61 j() {
    return scheduledJobProvider.get();
  }

  /**
   * Statements run in dependency order. Each factory receives the provider fields assigned above
   * it; a field read before its own assignment would still be null and would be captured as null.
   * Module and config arrive as parameters, while the store is read from the getStore field.
   */
  private void initialize(
    final qu0 qu0ModuleParam, final b11 f11ModuleParam, final zk1 getStoreParam) {

    this.clientKeyProvider = e11.a(f11ModuleParam);
    this.getRouter = yb3.a(l31.a(qu0.A(qu0ModuleParam), this.clientKeyProvider, kt0.J(qu0ModuleParam.m2)));
    this.getValidator = yb3.a(x21.a(dispatchHelper, getRouter));
    this.getScheduler = yb3.a(xw0.a(kt0.K(qu0ModuleParam.m2)));
    this.createSession = yb3.a(cx0.a(clientKeyProvider));
    this.getAnalytics = yb3.a(uw0.a(clientKeyProvider, kt0.i0(qu0ModuleParam.m2), createSession, qu0.B(qu0ModuleParam)));
    this.getUpdater = yb3.a(ServiceFactory.create(qu0.C(qu0ModuleParam), getAnalytics));
    // The ll2.a() and jl2.a() values are cast to raw jc3 to fit the factory signatures; ll2.a()
    // recurs in many factories below.
    this.dataSourceProvider = yb3.a(sw0.a(getAnalytics, getScheduler, (jc3) jl2.a()));
    this.storeProvider = yb3.a(tw0.a(getScheduler, getUpdater, kt0.D(qu0ModuleParam.m2), dataSourceProvider, kt0.n0(qu0ModuleParam.m2)));
    this.listenersProvider = yb3.a(ww0.a(storeProvider, (jc3) ll2.a(), createSession));
    // Store-derived providers like this one are stored as the factory returns them, without the
    // yb3.a wrapping applied to many others.
    this.schedulerProvider = xc1.a(getStore);
    this.resolverProvider = bm1.a(schedulerProvider);
    this.sharedListenersProvider = dm1.a(eventBus, resolverProvider);
    // The two counts equal the a and b calls that follow: two a calls (getValidator,
    // sharedListenersProvider) and three b calls (qu0.E, qu0.D, listenersProvider). Where the
    // field types show it, a takes single-element providers and b takes Set providers. Every
    // builder below keeps this pairing.
    hc3 sharedSetBuilder = fc3.a(2, 3);
    sharedSetBuilder.b(qu0.E(qu0ModuleParam));
    sharedSetBuilder.b(qu0.D(qu0ModuleParam));
    sharedSetBuilder.a(getValidator);
    sharedSetBuilder.b(listenersProvider);
    sharedSetBuilder.a(sharedListenersProvider);
    this.sharedSetProvider = sharedSetBuilder.c();
    // The merged set feeds backendProvider, which permissionProvider, dispatcherProvider and the a
    // accessor use in turn.
    this.backendProvider = yb3.a(j51.a(sharedSetProvider));
    this.clockProvider = yb3.a(f81.a());
    this.handlersProvider = yb3.a(n21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    // Both come straight from the config, so unlike most providers they take nothing built earlier
    // in this method.
    this.timerProvider = f11.a(f11ModuleParam);
    this.policyProvider = g11.a(f11ModuleParam);
    this.trackerProvider = yb3.a(aj2.a(kt0.L(qu0ModuleParam.m2), kt0.Z(qu0ModuleParam.m2), clientKeyProvider, policyProvider));
    this.viewProvider = uc1.a(getStore);
    this.optionsProvider = yb3.a(fw0.a(qu0.C(qu0ModuleParam), (jc3) ll2.a(), kt0.B(qu0ModuleParam.m2), timerProvider, clientKeyProvider, qu0.F(qu0ModuleParam), trackerProvider, viewProvider, kt0.o0(qu0ModuleParam.m2), qu0.G(qu0ModuleParam), kt0.M(qu0ModuleParam.m2)));
    this.loggersProvider = c21.a(optionsProvider, (jc3) ll2.a());
    this.pageLoaderProvider = yb3.a(zn1.a(qu0.C(qu0ModuleParam), kt0.q0(qu0ModuleParam.m2), kt0.s0(qu0ModuleParam.m2), timerProvider, clientKeyProvider, kt0.L(qu0ModuleParam.m2)));
    this.fileLoaderProvider = yb3.a(it1.a(qu0.C(qu0ModuleParam), kt0.q0(qu0ModuleParam.m2), timerProvider, clientKeyProvider, kt0.L(qu0ModuleParam.m2), kt0.k0(qu0ModuleParam.m2), qu0.H(qu0ModuleParam)));
    this.interactorProvider = yb3.a(y21.a(pageLoaderProvider, (jc3) ll2.a(), fileLoaderProvider));
    this.notifierProvider = yb3.a(o21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    this.eventsProvider = yb3.a(s21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    // One b call (qu0.I) and one a call (eventsProvider) match the counts 1, 1.
    hc3 eventSetBuilder = fc3.a(1, 1);
    eventSetBuilder.b(qu0.I(qu0ModuleParam));
    eventSetBuilder.a(eventsProvider);
    this.eventSetProvider = eventSetBuilder.c();
    this.reporterProvider = yb3.a(n61.a(eventSetProvider, clientKeyProvider));
    this.uploaderProvider = k11.a(reporterProvider, (jc3) ll2.a());
    this.retryProvider = e21.a(optionsProvider, (jc3) ll2.a());
    this.retrySetProvider = yb3.a(vw0.a(storeProvider, (jc3) ll2.a(), createSession));
    // Six a calls (qu0.M, qu0.L, interactorProvider, notifierProvider, uploaderProvider,
    // retryProvider) and three b calls (qu0.K, qu0.J, retrySetProvider) match the counts 6, 3.
    hc3 reportersSetBuilder = fc3.a(6, 3);
    reportersSetBuilder.a(qu0.M(qu0ModuleParam));
    reportersSetBuilder.a(qu0.L(qu0ModuleParam));
    reportersSetBuilder.b(qu0.K(qu0ModuleParam));
    reportersSetBuilder.b(qu0.J(qu0ModuleParam));
    reportersSetBuilder.a(interactorProvider);
    reportersSetBuilder.a(notifierProvider);
    reportersSetBuilder.a(uploaderProvider);
    reportersSetBuilder.a(retryProvider);
    reportersSetBuilder.b(retrySetProvider);
    this.reportersSetProvider = reportersSetBuilder.c();
    // reportProvider must come before reportLoaderProvider, which in turn feeds reportersProvider,
    // taskSetProvider and batchListProvider further down.
    this.reportProvider = yb3.a(b51.a(reportersSetProvider));
    this.reportLoaderProvider = yb3.a(k31.a(reportProvider, clientKeyProvider, kt0.B(qu0ModuleParam.m2), (jc3) ll2.a()));
    this.reportersProvider = pc1.a(getStore, reportLoaderProvider);
    this.threadSourceProvider = oc1.a(getStore, qu0.C(qu0ModuleParam), qu0.N(qu0ModuleParam));
    this.threadProvider = gc1.a(getStore);
    this.scannerProvider = yb3.a(qd1.a(threadSourceProvider, qu0.C(qu0ModuleParam), kt0.e0(qu0ModuleParam.m2), threadProvider, qu0.O(qu0ModuleParam)));
    this.scannerSetProvider = qc1.a(getStore, scannerProvider, (jc3) ll2.a());
    // Five a calls (qu0.S, qu0.P, handlersProvider, loggersProvider, scannerSetProvider) and three
    // b calls (qu0.R, qu0.Q, reportersProvider).
    hc3 scannersSetBuilder = fc3.a(5, 3);
    scannersSetBuilder.a(qu0.S(qu0ModuleParam));
    scannersSetBuilder.b(qu0.R(qu0ModuleParam));
    scannersSetBuilder.b(qu0.Q(qu0ModuleParam));
    scannersSetBuilder.a(qu0.P(qu0ModuleParam));
    scannersSetBuilder.a(handlersProvider);
    scannersSetBuilder.a(loggersProvider);
    scannersSetBuilder.b(reportersProvider);
    scannersSetBuilder.a(scannerSetProvider);
    this.scannersSetProvider = scannersSetBuilder.c();
    // accountProvider, routerProvider, dispatcherProvider and updaterServiceProvider read
    // loggerProvider later, so it must stay above them.
    this.loggerProvider = yb3.a(r51.a(scannersSetProvider));
    this.sinkProvider = yb3.a(v21.a(pageLoaderProvider, (jc3) ll2.a(), fileLoaderProvider));
    this.sinkSetProvider = yb3.a(k21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    this.sinkBuilderProvider = d21.a(optionsProvider, (jc3) ll2.a());
    // Five a calls and two b calls (qu0.U, qu0.T).
    hc3 sinksSetBuilder = fc3.a(5, 2);
    sinksSetBuilder.a(qu0.W(qu0ModuleParam));
    sinksSetBuilder.a(qu0.V(qu0ModuleParam));
    sinksSetBuilder.b(qu0.U(qu0ModuleParam));
    sinksSetBuilder.b(qu0.T(qu0ModuleParam));
    sinksSetBuilder.a(sinkProvider);
    sinksSetBuilder.a(sinkSetProvider);
    sinksSetBuilder.a(sinkBuilderProvider);
    this.sinksSetProvider = sinksSetBuilder.c();
    this.sessionOptionsProvider = yb3.a(i41.a(sinksSetProvider));
    this.tokenProvider = yb3.a(jb1.a(clientKeyProvider, kt0.Z(qu0ModuleParam.m2)));
    this.tokenSetProvider = a21.a(tokenProvider, (jc3) ll2.a());
    hc3 tokensSetBuilder = fc3.a(1, 1);
    tokensSetBuilder.b(qu0.X(qu0ModuleParam));
    tokensSetBuilder.a(tokenSetProvider);
    this.tokensSetProvider = tokensSetBuilder.c();
    this.tokenStoreProvider = yb3.a(ib1.a(tokensSetProvider));
    this.appInfoProvider = yb3.a(a31.a(dispatchHelper, getRouter));
    this.deviceInfoProvider = h21.b(optionsProvider, (jc3) ll2.a());
    this.cacheProvider = yb3.a(md1.a(qu0.C(qu0ModuleParam), schedulerProvider, clientKeyProvider, kt0.i0(qu0ModuleParam.m2), qu0.O(qu0ModuleParam)));
    this.fileCacheProvider = kc1.a(getStore, cacheProvider);
    this.prefsProvider = ic1.a(getStore, qu0.A(qu0ModuleParam), kt0.i0(qu0ModuleParam.m2), clientKeyProvider, qu0.N(qu0ModuleParam));
    // Eight a calls (qu0.m, qu0.l, qu0.k, qu0.g, appInfoProvider, deviceInfoProvider,
    // fileCacheProvider, prefsProvider) and three b calls (qu0.j, qu0.i, qu0.h).
    hc3 prefsSetBuilder = fc3.a(8, 3);
    prefsSetBuilder.a(qu0.m(qu0ModuleParam));
    prefsSetBuilder.a(qu0.l(qu0ModuleParam));
    prefsSetBuilder.a(qu0.k(qu0ModuleParam));
    prefsSetBuilder.b(qu0.j(qu0ModuleParam));
    prefsSetBuilder.b(qu0.i(qu0ModuleParam));
    prefsSetBuilder.b(qu0.h(qu0ModuleParam));
    prefsSetBuilder.a(qu0.g(qu0ModuleParam));
    prefsSetBuilder.a(appInfoProvider);
    prefsSetBuilder.a(deviceInfoProvider);
    prefsSetBuilder.a(fileCacheProvider);
    prefsSetBuilder.a(prefsProvider);
    this.prefsSetProvider = prefsSetBuilder.c();
    this.prefsStoreProvider = yb3.a(u51.a(prefsSetProvider));
    this.accountProvider = yb3.a(h11.a(loggerProvider));
    this.alertProvider = u21.a(dispatchHelper, accountProvider);
    this.alertHandlerProvider = yb3.a(q21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    this.alertsSetProvider = yb3.a(yw0.a(storeProvider, (jc3) ll2.a(), createSession));
    this.alertSinkProvider = nc1.a(getStore, cacheProvider);
    // Three a calls (alertProvider, alertHandlerProvider, alertSinkProvider) and two b calls
    // (qu0.r, alertsSetProvider).
    hc3 alertSetBuilder = fc3.a(3, 2);
    alertSetBuilder.b(qu0.r(qu0ModuleParam));
    alertSetBuilder.a(alertProvider);
    alertSetBuilder.a(alertHandlerProvider);
    alertSetBuilder.b(alertsSetProvider);
    alertSetBuilder.a(alertSinkProvider);
    this.alertSetProvider = alertSetBuilder.c();
    this.scheduledJobProvider = yb3.a(m61.a(alertSetProvider));
    // A count can be zero: only qu0.s contributes here, through a single b call.
    hc3 jobSetBuilder = fc3.a(0, 1);
    jobSetBuilder.b(qu0.s(qu0ModuleParam));
    this.jobSetProvider = jobSetBuilder.c();
    this.jobRunnerProvider = yb3.a(xb1.a(jobSetProvider));
    this.taskProvider = yb3.a(w21.a(pageLoaderProvider, (jc3) ll2.a(), fileLoaderProvider));
    this.taskSetProvider = jc1.a(getStore, reportLoaderProvider);
    hc3 taskListBuilder = fc3.a(1, 1);
    taskListBuilder.a(taskProvider);
    taskListBuilder.b(taskSetProvider);
    this.taskListProvider = taskListBuilder.c();
    this.taskRunnerProvider = yb3.a(q81.a(taskListProvider));
    this.batchProvider = yb3.a(p21.a(clockProvider, kt0.D(qu0ModuleParam.m2)));
    this.batchSetProvider = f21.a(optionsProvider, (jc3) ll2.a());
    this.batchListProvider = hc1.a(getStore, reportLoaderProvider);
    hc3 batchesSetBuilder = fc3.a(2, 2);
    batchesSetBuilder.b(qu0.u(qu0ModuleParam));
    batchesSetBuilder.a(batchProvider);
    batchesSetBuilder.a(batchSetProvider);
    batchesSetBuilder.b(batchListProvider);
    this.batchesSetProvider = batchesSetBuilder.c();
    this.batchRunnerProvider = t41.a(batchesSetProvider);
    this.queueProvider = yb3.a(m21.a(pageLoaderProvider, (jc3) ll2.a(), fileLoaderProvider));
    // Only the a call for queueProvider, hence 1, 0.
    hc3 queueListBuilder = fc3.a(1, 0);
    queueListBuilder.a(queueProvider);
    this.queueListProvider = queueListBuilder.c();
    // queueListProvider is cast to fc3 here, as routeSetProvider is for qb1. These set providers
    // must therefore be fc3 instances at run time, or the cast throws ClassCastException.
    this.queueRunnerProvider = yb3.a(x41.a(batchRunnerProvider, (fc3) queueListProvider, (jc3) ll2.a()));
    // permissionProvider is built from backendProvider, so the permission chain can only come
    // after the backend set is merged.
    this.permissionProvider = yb3.a(od1.a(backendProvider));
    this.permissionSetProvider = sc1.a(permissionProvider);
    hc3 permissionsSetBuilder = fc3.a(0, 1);
    permissionsSetBuilder.b(permissionSetProvider);
    this.permissionsSetProvider = permissionsSetBuilder.c();
    this.permissionCheckerProvider = yb3.a(ya1.a(permissionsSetProvider));
    this.validatorProvider = yb3.a(yc1.a(scheduledJobProvider, permissionCheckerProvider));
    // routerProvider and routeProvider are created with constructors instead of static a
    // factories, but they are stored the same way.
    this.routerProvider = yb3.a(new vk1(loggerProvider, clientKeyProvider));
    this.routeProvider = new mc1(getStore, routerProvider);
    hc3 routeSetBuilder = fc3.a(1, 0);
    routeSetBuilder.a(routeProvider);
    this.routeSetProvider = routeSetBuilder.c();
    this.analyticsProvider = yb3.a(new qb1((fc3) routeSetProvider));
    this.analyticsSetProvider = yb3.a(zw0.a(storeProvider, (jc3) ll2.a(), createSession));
    // qu0.v and analyticsSetProvider both join through b, matching the counts 0, 2;
    // updaterProvider then reads this set.
    hc3 analyticsListBuilder = fc3.a(0, 2);
    analyticsListBuilder.b(qu0.v(qu0ModuleParam));
    analyticsListBuilder.b(analyticsSetProvider);
    this.analyticsListProvider = analyticsListBuilder.c();
    this.updaterProvider = yb3.a(db1.a(qu0.A(qu0ModuleParam), analyticsListProvider, clientKeyProvider));
    // cacheStore here and getNetwork just below are the component's own field-created helpers.
    this.downloaderProvider = yb3.a(d41.a(cacheStore, qu0.A(qu0ModuleParam), kt0.i0(qu0ModuleParam.m2), clientKeyProvider, kt0.N(qu0ModuleParam.m2)));
    this.installerProvider = yb3.a(i21.a(getNetwork, qu0.A(qu0ModuleParam), downloaderProvider));
    this.crashProvider = vc1.a(getStore, kt0.D(qu0ModuleParam.m2));
    // One b call (qu0.w) and one a call (crashProvider).
    hc3 crashSetBuilder = fc3.a(1, 1);
    crashSetBuilder.b(qu0.w(qu0ModuleParam));
    crashSetBuilder.a(crashProvider);
    this.crashSetProvider = crashSetBuilder.c();
    this.crashHandlerProvider = yb3.a(j81.a(crashSetProvider));
    // Placed near the end because it takes seventeen providers, including installerProvider and
    // crashHandlerProvider assigned just above.
    this.dispatcherProvider = yb3.a(vl1.a(sessionOptionsProvider, loggerProvider, qu0.x(qu0ModuleParam), scheduledJobProvider, qu0.y(qu0ModuleParam), kt0.D(qu0ModuleParam.m2), updaterProvider, storeProvider, installerProvider, backendProvider, downloaderProvider, kt0.o0(qu0ModuleParam.m2), crashHandlerProvider, kt0.L(qu0ModuleParam.m2), kt0.Z(qu0ModuleParam.m2), kt0.s0(qu0ModuleParam.m2), kt0.k0(qu0ModuleParam.m2)));
    // Final assignment; its ten inputs match, in order, those the n accessor uses to build an n02.
    this.updaterServiceProvider = yb3.a(new sz1(sessionOptionsProvider, reportProvider, loggerProvider, prefsStoreProvider, queueRunnerProvider, qu0.y(qu0ModuleParam), jobRunnerProvider, scheduledJobProvider, analyticsProvider, taskRunnerProvider));
  }
}
