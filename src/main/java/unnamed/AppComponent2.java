/*
 * Builds and holds a graph of jc3 objects, then uses it to assemble session objects on request.
 * The constructor creates each jc3 from three kinds of input: its own arguments, values fetched by
 * passing the stored component to static kt0 methods, and jc3 objects made earlier in the same
 * constructor. Because of that last kind, the order of assignments matters. Related objects are
 * first gathered into sets with fc3 builders and into maps with zb3 builders, then passed on.
 * buildSession calls get() on the stored objects and also builds objects directly; its 28-entry
 * list matches the one the constructor registers as z92SetProvider. Static getters expose chosen
 * fields, and newBinding creates an AppComponent3 that receives this instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends mx0 and overrides buildSession, getBuildInfo, getTimeSource, getEnvironment and
 * newBinding. The jc3 fields are public and not final, but the only assignments to them are in the
 * main constructor.
 */
public final class AppComponent2 extends mx0 {
    /**
     * Every kt0 static call in this class receives this object as its argument, so it must be set
     * before the first such call, which comes in the contextProvider step.
     */
    public final kt0 $component;
    /**
     * Read at construction time through a41.a, w31.a, y31.b, v31.a and x31.a, and again at call
     * time through a41.b, v31.b and y31.a in buildSession and the helper methods.
     */
    public final r31 appSettings;
    public final rj2 contextModule;
    public final ki2 clockHolder;
    /**
     * Used in two forms: wrapped once by ac3.b into configHolderProvider in the constructor, and
     * passed directly to r92.b inside buildSession.
     */
    public final rf2 configHolder;
    /**
     * Like configHolder, it is wrapped by ac3.b for s62.a in the constructor and passed directly
     * to s62.b in buildSession.
     */
    public final se2 platformConfig;
    public final t11 signalModule;
    /**
     * Passed first to cp1, hp1, bp1, zo1, fp1, ip1, ep1 and gp1, each time together with
     * jp1Provider and a raw ll2.a() value, and in the same way to dp1.a in buildSession.
     */
    public final ap1 dispatchers;
    /**
     * Given to many single-argument factories (q91, j91, r91, n91 and the others in that family),
     * and also to k91 and fa1. getEnvironment reads its n() result.
     */
    public final g91 $eventRegistry;
    /**
     * Each jc3 field below is assigned exactly once in the main constructor. A field read by a
     * later step must already be assigned at that point, or the later step receives null.
     */
    public jc3<Context> contextProvider;
    public jc3<jl0> wj2Provider;
    public jc3<pj2> sj2Provider;
    /**
     * qj2, um1, do1 and st1 are the four cb1<m41> fields, and all four are added one by one to
     * m41ListenerSetProvider.
     */
    public jc3<cb1<m41>> qj2Provider;
    public jc3<String> rq1Provider;
    public jc3<String> tq1Provider;
    public jc3<rr3> rm1Provider;
    public jc3<rf2> configHolderProvider;
    public jc3<en1> hn1Provider;
    public jc3<cb1<m41>> um1Provider;
    public jc3<go1> jo1Provider;
    public jc3<yn1> bo1Provider;
    public jc3<en2> vq1Provider;
    public jc3<ht1> kt1Provider;
    public jc3<cb1<m41>> do1Provider;
    public jc3<kp1> jp1Provider;
    /**
     * Set-typed, so it joins m41ListenerSetProvider through the builder's b method rather than a.
     * The same holds for q91Provider.
     */
    public jc3<Set<cb1<m41>>> cp1Provider;
    public jc3<Set<cb1<m41>>> q91Provider;
    public jc3<tn1> xm1Provider;
    public jc3<tn1> zm1Provider;
    /**
     * Holds two entries, keyed nm2.SIGNALS and nm2.RENDERER, built with a zb3 builder sized 2.
     */
    public jc3<Map<nm2, tn1>> tn1MapProvider;
    public jc3<rn1> xn1Provider;
    public jc3<Set<cb1<sm2>>> bn1Provider;
    /**
     * Declared with a raw type. It is cast back to fc3 right after being built so it can be passed
     * to oo1.a.
     */
    public jc3 eo1SetProvider;
    public jc3<mo1> oo1Provider;
    public jc3 lt1SetProvider;
    public jc3<nt1> pt1Provider;
    public jc3<cb1<sm2>> fo1Provider;
    public jc3<Set<cb1<sm2>>> hp1Provider;
    public jc3<cu1> fu1Provider;
    public jc3<hu1> gu1Provider;
    public jc3<cb1<sm2>> ut1Provider;
    /**
     * Combines two set-typed sources (bn1, hp1) and two single entries (fo1, ut1). The result is
     * passed only to um2.a.
     */
    public jc3<Set<cb1<sm2>>> sm2ListenerSetProvider;
    public jc3 um2Provider;
    public jc3<mm2> vm2Provider;
    /**
     * Derived from appSettings and contextProvider through w31.a. It feeds application and package
     * info, lq1, k72, h92, tn2, xl1, gw1 and qq1, and getApplicationInfo calls get() on it each
     * time.
     */
    public jc3<Context> settingsContextProvider;
    public jc3<ApplicationInfo> applicationInfoProvider;
    public jc3<PackageInfo> packageInfoProvider;
    public jc3<ev2<String>> lq1Provider;
    public jc3<lr> uj2Provider;
    public jc3<oi2> a41Provider;
    public jc3<yk0> z11Provider;
    public jc3<y11> b21Provider;
    public jc3<String> y31Provider;
    public jc3<g62> i62Provider;
    public jc3<k52> n52Provider;
    public jc3<f52> e52Provider;
    public jc3<Set<String>> stringSetProvider;
    public jc3<m82> o82Provider;
    public jc3<t52> v52Provider;
    public jc3<i72> k72Provider;
    public jc3 s52Provider;
    public jc3<Bundle> bundleProvider;
    public jc3<v82> x82Provider;
    public jc3<c72> g72Provider;
    public jc3<q82> t82Provider;
    public jc3<o92> r92Provider;
    public jc3<x52> z52Provider;
    public jc3<k62> m62Provider;
    public jc3<ev2<String>> iq1Provider;
    public jc3<h52> i52Provider;
    public jc3<n92> p92Provider;
    public jc3<ja2> la2Provider;
    public jc3<v72> x72Provider;
    public jc3<j92> l92Provider;
    public jc3<m72> p72Provider;
    public jc3<z72> b82Provider;
    public jc3<c62> d62Provider;
    public jc3<p12> s12Provider;
    public jc3<a92> h92Provider;
    public jc3<u92> x92Provider;
    public jc3<se2> platformConfigProvider;
    public jc3<q62> s62Provider;
    public jc3<z82> y82Provider;
    public jc3<w62> y62Provider;
    /**
     * Holds the 28 entries added in the constructor. buildSession rebuilds the same 28 entries, in
     * the same order, inside o31Value, so a change to one list should be mirrored in the other.
     */
    public jc3<Set<z92<? extends aa2<Bundle>>>> z92SetProvider;
    public jc3<ca2<Bundle>> da2Provider;
    public jc3<o31> q31Provider;
    public jc3<tt1> wt1Provider;
    public jc3<vt1> bu1Provider;
    public jc3<ju1> ku1Provider;
    public jc3<zt1> du1Provider;
    public jc3<cb1<m41>> st1Provider;
    /**
     * Built from four single entries and two set-typed sources, then passed together with the
     * event registry to k91.a.
     */
    public jc3<Set<cb1<m41>>> m41ListenerSetProvider;
    public jc3<k41> k91Provider;
    public jc3<wv0> vv0Provider;
    public jc3<dz1> cz1Provider;
    public jc3<sv1> rv1Provider;
    public jc3<bz1> fa1Provider;
    public jc3<ji2> x31Provider;
    public jc3<un2> tn2Provider;
    /**
     * Created from this instance while the constructor is still running; it is later handed to
     * gw1.
     */
    public jc3<mx0> selfProvider;
    public jc3<s00> v00Provider;
    public jc3<p61> j31Provider;
    public jc3<jl1> xl1Provider;
    public jc3<bw1> gw1Provider;
    /**
     * Holds one entry, keyed by the string "FirstPartyRendererAppOpen", and is the only input to
     * s01.a.
     */
    public jc3<Map<String, lv1<wx0>>> lv1MapProvider;
    public jc3<o01<wx0>> s01Provider;
    public jc3<cb1<c91>> wm1Provider;
    public jc3<Set<cb1<c91>>> c91ListenerSetProvider;
    public jc3<t81> d91Provider;
    public jc3<ks1> bt1Provider;
    public jc3<hr1> qq1Provider;
    public jc3<bq1> fq1Provider;
    public jc3<ar1> er1Provider;
    public jc3<cb1<y61>> ym1Provider;
    public jc3<z21> c31Provider;
    public jc3<cb1<y61>> e31Provider;
    public jc3<cb1<y61>> ao1Provider;
    public jc3 tr1Provider;
    public jc3<cb1<y61>> kq1Provider;
    public jc3<Set<cb1<d51>>> bp1Provider;
    public jc3<Set<cb1<d51>>> j91Provider;
    public jc3<cb1<h41>> v11Provider;
    public jc3<Set<cb1<h41>>> zo1Provider;
    public jc3<Set<cb1<h41>>> r91Provider;
    public jc3<cb1<eu3>> r11Provider;
    public jc3<cb1<eu3>> qm1Provider;
    public jc3<Set<cb1<eu3>>> fp1Provider;
    public jc3<Set<cb1<eu3>>> n91Provider;
    public jc3<cb1<a51>> u11Provider;
    public jc3<cb1<a51>> sm1Provider;
    public jc3<Set<cb1<a51>>> ip1Provider;
    public jc3<Set<cb1<a51>>> s91Provider;
    public jc3<Set<cb1<q61>>> v91Provider;
    public jc3<Set<cb1<hb1>>> da1Provider;
    public jc3<cb1<y51>> x11Provider;
    public jc3<cb1<y51>> vm1Provider;
    public jc3<cb1<y51>> co1Provider;
    public jc3<Set<cb1<y51>>> ep1Provider;
    public jc3<Set<cb1<y51>>> u91Provider;
    public jc3<Set<cb1<y51>>> m91Provider;
    public jc3<cb1<y51>> rt1Provider;
    public jc3<Set<cb1<d61>>> w91Provider;
    public jc3<Set<cb1<hn>>> gp1Provider;
    public jc3<Set<cb1<hn>>> x91Provider;
    /**
     * Gathers only set-typed sources (gp1 and x91), which is why its builder is sized fc3.a(0, 2).
     */
    public jc3<Set<cb1<hn>>> hnListenerSetProvider;
    public jc3<s81> u81Provider;
    public jc3<Set<cb1<zo>>> l91Provider;
    public jc3<Set<cb1<cn.a>>> ea1Provider;
    public jc3<Set<cb1<w41>>> p91Provider;
    public jc3<Set<cb1<pu>>> t91Provider;
    /**
     * Gathers only t91Provider, so its builder is sized fc3.a(0, 1).
     */
    public jc3<Set<cb1<pu>>> puListenerSetProvider;
    public jc3<x51> z51Provider;
    public jc3<Set<cb1<wo3>>> z91Provider;
    public jc3<Set<cb1<m81>>> o91Provider;

    /**
     * Keeps nine of the eleven arguments in fields; njModule and bModule are used only during
     * construction, in qj2.a and e31.a. Java evaluates the statements in order, and arguments left
     * to right, which is how the nested assignments below make a field available to later
     * arguments and later statements.
     */
    public AppComponent2(
            kt0 component,
            t11 signalModule,
            nj2 njModule,
            b31 bModule,
            ap1 dispatchers,
            g91 eventRegistry,
            r31 appSettings,
            rj2 contextModule,
            ki2 clockHolder,
            rf2 configHolder,
            se2 platformConfig) {
        this.$component = component;
        this.appSettings = appSettings;
        this.contextModule = contextModule;
        this.clockHolder = clockHolder;
        this.configHolder = configHolder;
        this.platformConfig = platformConfig;
        this.signalModule = signalModule;
        this.dispatchers = dispatchers;
        this.$eventRegistry = eventRegistry;
        // Comes first because many later factories take contextProvider as an argument.
        this.contextProvider = tj2.b(contextModule, kt0.X(this.$component));
        // The value stored in wj2Provider is also cast to wj2 for local use. If wj2.a returned a
        // different jc3 type, the cast would throw ClassCastException here.
        wj2 wj2Factory = (wj2) (this.wj2Provider = wj2.a(contextModule, kt0.V(this.$component)));
        // sj2Provider is assigned while qj2.a's second argument is evaluated, before qj2.a runs.
        // i62.a reads it later in this constructor.
        this.qj2Provider =
                qj2.a(njModule, this.sj2Provider = yb3.a(sj2.a(this.contextProvider, wj2Factory)));
        this.rq1Provider = rq1.a(this.contextProvider);
        this.tq1Provider = yb3.a(tq1.a());
        this.rm1Provider =
                yb3.a(
                        rm1.a(
                                kt0.X(this.$component),
                                this.rq1Provider,
                                kt0.i0(this.$component),
                                ox0.a(),
                                this.tq1Provider));
        // Keeps the ac3.b wrapper as a field (read again by r92.a) and as a local xb3 for hn1.a.
        xb3 configHolderFactory = (xb3) (this.configHolderProvider = ac3.b(configHolder));
        // hn1Provider is assigned inside this expression. wm1, ym1, qm1, sm1 and vm1 read it
        // further down, so it must stay ahead of them.
        this.um1Provider =
                yb3.a(
                        um1.a(
                                this.hn1Provider =
                                        yb3.a(hn1.a(this.rm1Provider, configHolderFactory)),
                                (jc3) ll2.a()));
        // jo1Provider is created here and reused by oo1.a. bo1Provider is reused by do1, ao1 and
        // co1.
        this.bo1Provider =
                yb3.a(
                        bo1.a(
                                this.jo1Provider =
                                        yb3.a(jo1.a(kt0.j0(this.$component), this.wj2Provider)),
                                kt0.j0(this.$component)));
        // vq1Provider is assigned inside kt1.a's argument list and then used by pt1.a. kt1Provider
        // goes on to do1, ao1 and co1.
        this.kt1Provider =
                yb3.a(
                        kt1.a(
                                this.vq1Provider = yb3.a(vq1.a(this.tq1Provider)),
                                kt0.k0(this.$component),
                                this.wj2Provider));
        this.do1Provider =
                yb3.a(do1.a(this.bo1Provider, (jc3) ll2.a(), this.kt1Provider));
        // This is the only assignment to jp1Provider. hp1, bp1, zo1, fp1, ip1, ep1 and gp1 read it
        // later, and buildSession calls get() on it.
        this.cp1Provider =
                cp1.a(
                        this.dispatchers,
                        this.jp1Provider =
                                yb3.a(jp1.a(kt0.l0(this.$component), kt0.m0(this.$component))),
                        (jc3) ll2.a());
        this.q91Provider =
                q91.a(this.$eventRegistry);
        this.xm1Provider = yb3.a(xm1.a());
        this.zm1Provider = yb3.a(zm1.a());
        // The capacity passed to zb3.b equals the number of puts that follow (2 here). Adding a
        // third key would mean changing it to zb3.b(3).
        bc3 tn1MapBuilder = zb3.b(2);
        tn1MapBuilder.a(nm2.SIGNALS, this.xm1Provider);
        tn1MapBuilder.a(nm2.RENDERER, this.zm1Provider);
        // The built map is stored in the field and also cast to zb3 so it can be passed to xn1.a.
        zb3 tn1Map = (zb3) (this.tn1MapProvider = tn1MapBuilder.b());
        this.xn1Provider =
                xn1.a(this.rm1Provider, tn1Map);
        this.bn1Provider =
                yb3.a(bn1.a((jc3) ll2.a(), this.xn1Provider));
        // In fc3.a(x, y), x matches the number of single entries added with a and y the number of
        // set-typed sources added with b. Here that is one single entry and none of the other
        // kind.
        hc3 eo1SetBuilder = fc3.a(1, 0);
        eo1SetBuilder.a(eo1.a());
        fc3 eo1Set = (fc3) (this.eo1SetProvider = eo1SetBuilder.c());
        this.oo1Provider =
                yb3.a(
                        oo1.a(
                                this.jo1Provider,
                                eo1Set,
                                kt0.n0(this.$component)));
        hc3 lt1SetBuilder = fc3.a(1, 0);
        lt1SetBuilder.a(lt1.a());
        this.pt1Provider =
                yb3.a(
                        pt1.a(
                                this.lt1SetProvider = lt1SetBuilder.c(),
                                this.vq1Provider));
        this.fo1Provider =
                yb3.a(
                        fo1.a(
                                this.oo1Provider,
                                (jc3) ll2.a(),
                                this.pt1Provider));
        this.hp1Provider =
                hp1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        // fu1Provider is assigned while gu1.a's argument is evaluated. ku1.a and er1.a read it
        // much later, and by then it is non-null.
        this.ut1Provider =
                yb3.a(
                        ut1.a(
                                this.gu1Provider = gu1.a(this.fu1Provider = yb3.a(fu1.a())),
                                (jc3) ll2.a()));
        // Sized (2, 2) for the two b calls with set-typed bn1/hp1 and the two a calls with single
        // fo1/ut1. The c() result is stored and passed to um2.a.
        hc3 sm2SetBuilder = fc3.a(2, 2);
        sm2SetBuilder.b(this.bn1Provider);
        sm2SetBuilder.a(this.fo1Provider);
        sm2SetBuilder.b(this.hp1Provider);
        sm2SetBuilder.a(this.ut1Provider);
        this.um2Provider =
                um2.a(this.sm2ListenerSetProvider = sm2SetBuilder.c());
        // kt0.B is passed here as an argument. In buildSession the same value is fetched and cast
        // to ScheduledExecutorService. vm2Provider is later read by lq1, q31 and three times in
        // buildSession.
        this.vm2Provider =
                yb3.a(vm2.a(ll2.a(), kt0.B(this.$component), this.um2Provider));
        // settingsContextProvider is assigned inside this expression, before nq1.a uses it. That
        // is why applicationInfoProvider and everything built on it can follow.
        nq1 applicationInfoFactory =
                (nq1) (this.applicationInfoProvider =
                        nq1.a(
                                this.settingsContextProvider =
                                        yb3.a(w31.a(appSettings, this.contextProvider))));
        // Needs both settingsContextProvider and the nq1 object, so it must come after the step
        // above.
        this.packageInfoProvider =
                yb3.a(oq1.a(this.settingsContextProvider, applicationInfoFactory));
        this.lq1Provider =
                yb3.a(lq1.a(this.vm2Provider, this.settingsContextProvider));
        this.uj2Provider = uj2.b(contextModule, kt0.V(this.$component));
        this.a41Provider =
                a41.a(appSettings);
        this.z11Provider =
                yb3.a(
                        z11.a(
                                kt0.n0(this.$component),
                                this.wj2Provider,
                                this.a41Provider));
        // b21Provider is assigned while y31.b's arguments are evaluated, and that happens inside
        // i62.a's first argument. Because evaluation runs left to right, the third argument,
        // this.b21Provider, already reads the new value rather than null.
        this.i62Provider =
                i62.a(
                        this.y31Provider =
                                y31.b(
                                        appSettings,
                                        this.b21Provider =
                                                yb3.a(b21.a(kt0.n0(this.$component), this.z11Provider))),
                        kt0.b0(this.$component),
                        this.b21Provider,
                        this.sj2Provider,
                        this.a41Provider);
        this.n52Provider =
                n52.a(
                        kt0.c0(this.$component),
                        this.a41Provider,
                        this.contextProvider,
                        kt0.V(this.$component));
        this.e52Provider =
                e52.a(this.a41Provider);
        // One rx0.a() entry, shared by o82.a and s52.a. In buildSession the matching entries use
        // ms2.t(rx0.b()).
        hc3 stringSetBuilder = fc3.a(1, 0);
        stringSetBuilder.a(rx0.a());
        this.stringSetProvider = stringSetBuilder.c();
        this.o82Provider =
                o82.a(
                        kt0.a0(this.$component),
                        this.contextProvider,
                        this.stringSetProvider);
        this.v52Provider = v52.a(this.y31Provider, kt0.a0(this.$component), kt0.d0(this.$component));
        this.k72Provider =
                k72.a(this.settingsContextProvider, ll2.a());
        this.s52Provider =
                s52.a(this.stringSetProvider);
        this.bundleProvider = v31.a(appSettings);
        this.x82Provider =
                x82.a(ll2.a(), this.bundleProvider);
        this.g72Provider =
                g72.b(this.contextProvider, ll2.a());
        this.t82Provider = t82.b(this.applicationInfoProvider, this.packageInfoProvider);
        this.r92Provider =
                r92.a(this.configHolderProvider);
        this.z52Provider =
                z52.a(ll2.a(), this.a41Provider, kt0.i0(this.$component));
        this.m62Provider =
                m62.a(ll2.a(), this.contextProvider);
        // iq1Provider is assigned inside i52.a's first argument. buildSession calls get() on it
        // for the h52 entry.
        this.i52Provider =
                i52.a(
                        this.iq1Provider =
                                yb3.a(iq1.a(kt0.o0(this.$component), this.contextProvider, ll2.a())),
                        (jc3) ll2.a());
        this.p92Provider =
                p92.a(ll2.a(), this.contextProvider, kt0.i0(this.$component));
        this.la2Provider =
                la2.a(ll2.a(), this.contextProvider);
        this.x72Provider =
                x72.a(ll2.a());
        this.l92Provider =
                l92.a(
                        kt0.e0(this.$component),
                        ll2.a(),
                        this.contextProvider);
        this.p72Provider =
                p72.a(ll2.a());
        this.b82Provider =
                b82.a(ll2.a(), kt0.Y(this.$component));
        this.d62Provider =
                d62.b((jc3) ll2.a(), kt0.V(this.$component));
        this.s12Provider =
                yb3.a(s12.a(kt0.d0(this.$component)));
        this.h92Provider =
                h92.a(
                        ll2.a(),
                        kt0.B(this.$component),
                        rx0.a(),
                        kt0.f0(this.$component),
                        this.settingsContextProvider,
                        this.a41Provider,
                        this.s12Provider);
        this.x92Provider =
                x92.b(ll2.a(), this.contextProvider);
        // platformConfigProvider is created here and used only by s62.a.
        this.s62Provider =
                s62.a(this.platformConfigProvider = ac3.b(platformConfig));
        this.y82Provider =
                y82.a(this.tq1Provider);
        this.y62Provider =
                y62.a(ll2.a(), kt0.g0(this.$component), this.a41Provider, rx0.a());
        // Sized for 28 single entries, matching the 28 a calls below. Their order matches the list
        // built in buildSession, from g62 through w62.
        hc3 z92SetBuilder = fc3.a(28, 0);
        z92SetBuilder.a(this.i62Provider);
        z92SetBuilder.a(this.n52Provider);
        z92SetBuilder.a(this.e52Provider);
        z92SetBuilder.a(this.o82Provider);
        z92SetBuilder.a(this.v52Provider);
        z92SetBuilder.a(this.k72Provider);
        z92SetBuilder.a(this.s52Provider);
        z92SetBuilder.a(this.x82Provider);
        z92SetBuilder.a(this.g72Provider);
        z92SetBuilder.a(this.t82Provider);
        z92SetBuilder.a(this.r92Provider);
        z92SetBuilder.a(this.z52Provider);
        z92SetBuilder.a(this.m62Provider);
        z92SetBuilder.a(this.i52Provider);
        z92SetBuilder.a(this.p92Provider);
        // Taken directly from kt0.c0 rather than built in this class. The same value is also an
        // input to n52.a above, and buildSession casts it both to v62 and to z92.
        z92SetBuilder.a(kt0.c0(this.$component));
        z92SetBuilder.a(this.la2Provider);
        // Another entry taken directly from kt0.h0. buildSession uses it through a cast to z92.
        z92SetBuilder.a(kt0.h0(this.$component));
        z92SetBuilder.a(this.x72Provider);
        z92SetBuilder.a(this.l92Provider);
        z92SetBuilder.a(this.p72Provider);
        z92SetBuilder.a(this.b82Provider);
        z92SetBuilder.a(this.d62Provider);
        z92SetBuilder.a(this.h92Provider);
        z92SetBuilder.a(this.x92Provider);
        z92SetBuilder.a(this.s62Provider);
        z92SetBuilder.a(this.y82Provider);
        z92SetBuilder.a(this.y62Provider);
        this.z92SetProvider = z92SetBuilder.c();
        // The double cast changes only the compile-time type. Generic casts are unchecked, so the
        // Executor element type is not verified at runtime.
        this.da2Provider = da2.b((jc3<Executor>) (jc3) ll2.a(), this.z92SetProvider);

        // The ten arguments correspond position by position to the o31 constructor call in
        // buildSession. This version passes jc3 objects; that one passes values already fetched.
        this.q31Provider =
                q31.a(
                        this.vm2Provider,
                        kt0.i0(this.$component),
                        this.applicationInfoProvider,
                        this.rq1Provider,
                        mq1.a(),
                        this.packageInfoProvider,
                        this.lq1Provider,
                        this.uj2Provider,
                        this.tq1Provider,
                        this.da2Provider);
        // wt1Provider is assigned inside bu1.a's first argument. The result is stored and also
        // cast to bu1 so ku1.a can use it.
        bu1 bu1Factory =
                (bu1) (this.bu1Provider =
                        bu1.a(this.wt1Provider = wt1.a(this.contextProvider), kt0.p0(this.$component)));
        // ku1Provider and du1Provider are assigned inside this expression. du1Provider is reused
        // by rt1.a further down.
        this.st1Provider =
                yb3.a(
                        st1.a(
                                this.du1Provider =
                                        yb3.a(
                                                du1.a(
                                                        this.ku1Provider =
                                                                ku1.a(
                                                                        this.contextProvider,
                                                                        this.q31Provider,
                                                                        this.fu1Provider,
                                                                        bu1Factory))),
                                (jc3) ll2.a()));
        // Sized (4, 2): qj2, um1, do1 and st1 are added with a, and cp1 and q91 with b. Changing
        // either group means changing the matching count.
        hc3 m41SetBuilder = fc3.a(4, 2);
        m41SetBuilder.a(this.qj2Provider);
        m41SetBuilder.a(this.um1Provider);
        m41SetBuilder.a(this.do1Provider);
        m41SetBuilder.b(this.cp1Provider);
        m41SetBuilder.b(this.q91Provider);
        m41SetBuilder.a(this.st1Provider);
        // m41ListenerSetProvider is assigned in the argument list. The resulting k91Provider is
        // what getBuildInfo returns.
        this.k91Provider =
                yb3.a(k91.a(this.$eventRegistry, this.m41ListenerSetProvider = m41SetBuilder.c()));
        this.vv0Provider =
                yb3.a(vv0.a(this.uj2Provider));
        // Builds cz1 from four kt0 values. fa1.a uses it below.
        this.cz1Provider =
                cz1.a(
                        kt0.q0(this.$component),
                        kt0.r0(this.$component),
                        kt0.s0(this.$component),
                        kt0.k0(this.$component));
        this.rv1Provider =
                yb3.a(rv1.a());
        // Needs cz1Provider and rv1Provider, so both are assigned before this statement.
        this.fa1Provider =
                yb3.a(
                        fa1.a(
                                this.$eventRegistry,
                                kt0.n0(this.$component),
                                this.cz1Provider,
                                this.rv1Provider));
        this.x31Provider = x31.a(appSettings);
        // Combines fa1Provider, y31Provider, settingsContextProvider and x31Provider with four kt0
        // values. getTn2Provider exposes the result.
        this.tn2Provider =
                yb3.a(
                        tn2.a(
                                this.fa1Provider,
                                kt0.i0(this.$component),
                                this.y31Provider,
                                kt0.b0(this.$component),
                                this.settingsContextProvider,
                                this.x31Provider,
                                kt0.n0(this.$component),
                                kt0.o0(this.$component)));
        // At this point every field assigned below this line is still null, so anything that reads
        // them through this instance must do so after the constructor returns.
        this.selfProvider = ac3.a(this);
        this.v00Provider = yb3.a(v00.a());
        this.j31Provider = j31.a(kt0.O(this.$component));
        this.xl1Provider =
                yb3.a(
                        xl1.a(
                                gv0.a(),
                                this.settingsContextProvider,
                                kt0.o0(this.$component),
                                this.v00Provider,
                                kt0.i0(this.$component),
                                kt0.C(this.$component),
                                this.rm1Provider,
                                this.j31Provider));
        // Built with new rather than a factory method. Since the field is typed jc3<bw1>, gw1 must
        // be a subtype of it.
        this.gw1Provider =
                new gw1(
                        this.selfProvider,
                        this.settingsContextProvider,
                        kt0.D(this.$component),
                        this.xl1Provider);
        // Sized for one entry, the "FirstPartyRendererAppOpen" key mapped to gw1Provider.
        bc3 lv1MapBuilder = zb3.b(1);
        lv1MapBuilder.a("FirstPartyRendererAppOpen", this.gw1Provider);
        this.s01Provider =
                yb3.a(s01.a(this.lv1MapProvider = lv1MapBuilder.b()));
        this.wm1Provider =
                yb3.a(wm1.a(this.hn1Provider, (jc3) ll2.a()));
        // One single entry (wm1Provider), which matches fc3.a(1, 0).
        hc3 c91SetBuilder = fc3.a(1, 0);
        c91SetBuilder.a(this.wm1Provider);
        this.d91Provider =
                yb3.a(d91.a(this.c91ListenerSetProvider = c91SetBuilder.c()));
        this.bt1Provider =
                bt1.a(
                        kt0.X(this.$component),
                        kt0.D(this.$component),
                        it0.a(),
                        kt0.F(this.$component),
                        kt0.G(this.$component),
                        kt0.H(this.$component));
        this.qq1Provider =
                qq1.a(this.settingsContextProvider);
        // Stored as a field and also cast to fq1 for er1.a. It needs qq1Provider and bt1Provider
        // to be assigned first.
        fq1 fq1Factory =
                (fq1) (this.fq1Provider =
                        fq1.a(
                                pl2.a(),
                                ll2.a(),
                                this.qq1Provider,
                                this.bt1Provider));
        // buildSession puts er1Provider under the "Network" key. It depends on fu1Provider, which
        // was assigned in the ut1 step.
        this.er1Provider =
                er1.a(
                        this.a41Provider,
                        fq1Factory,
                        ll2.a(),
                        kt0.B(this.$component),
                        this.fu1Provider);
        this.ym1Provider =
                yb3.a(ym1.a(this.hn1Provider, (jc3) ll2.a()));
        // c31Provider is assigned inside e31.a's second argument. This is the only place bModule
        // is used.
        this.e31Provider =
                yb3.a(
                        e31.a(
                                bModule,
                                this.c31Provider =
                                        yb3.a(
                                                c31.a(
                                                        this.contextProvider,
                                                        this.a41Provider,
                                                        kt0.i0(this.$component),
                                                        this.uj2Provider,
                                                        kt0.I(this.$component)))));
        this.ao1Provider =
                yb3.a(
                        ao1.a(
                                this.bo1Provider,
                                (jc3) ll2.a(),
                                this.kt1Provider));
        // tr1Provider is assigned inside kq1.a's first argument. Its field is declared with a raw
        // type.
        this.kq1Provider =
                yb3.a(
                        kq1.a(
                                this.tr1Provider =
                                        tr1.a(this.contextProvider, kt0.e0(this.$component)),
                                (jc3) ll2.a()));
        // bp1 and j91 are created here, and getBp1Provider and getJ91Provider expose them.
        this.bp1Provider =
                bp1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.j91Provider =
                j91.a(this.$eventRegistry);
        // v11, r11, u11 and x11 are all built from signalModule and b21Provider; only x11 is
        // wrapped with yb3.a.
        this.v11Provider =
                v11.a(this.signalModule, this.b21Provider);
        this.zo1Provider =
                zo1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.r91Provider =
                r91.a(this.$eventRegistry);
        this.r11Provider =
                r11.a(this.signalModule, this.b21Provider);
        this.qm1Provider =
                yb3.a(qm1.a(this.hn1Provider, (jc3) ll2.a()));
        this.fp1Provider =
                fp1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.n91Provider =
                n91.a(this.$eventRegistry);
        this.u11Provider =
                u11.a(this.signalModule, this.b21Provider);
        this.sm1Provider =
                yb3.a(sm1.a(this.hn1Provider, (jc3) ll2.a()));
        this.ip1Provider =
                ip1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.s91Provider =
                s91.a(this.$eventRegistry);
        this.v91Provider =
                v91.a(this.$eventRegistry);
        this.da1Provider =
                da1.a(this.$eventRegistry);
        this.x11Provider =
                yb3.a(x11.a(this.signalModule, this.b21Provider));
        this.vm1Provider =
                yb3.a(vm1.a(this.hn1Provider, (jc3) ll2.a()));
        this.co1Provider =
                yb3.a(co1.a(this.bo1Provider, (jc3) ll2.a(), this.kt1Provider));
        this.ep1Provider =
                ep1.b(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.u91Provider =
                u91.a(this.$eventRegistry);
        this.m91Provider =
                m91.a(this.$eventRegistry);
        this.rt1Provider =
                yb3.a(rt1.a(this.du1Provider, (jc3) ll2.a()));
        this.w91Provider =
                w91.a(this.$eventRegistry);
        this.gp1Provider =
                gp1.a(
                        this.dispatchers,
                        this.jp1Provider,
                        (jc3) ll2.a());
        this.x91Provider =
                x91.a(this.$eventRegistry);
        // Only set-typed sources are added, two of them, which matches fc3.a(0, 2).
        hc3 hnSetBuilder = fc3.a(0, 2);
        hnSetBuilder.b(this.gp1Provider);
        hnSetBuilder.b(this.x91Provider);
        this.u81Provider = yb3.a(u81.a(this.hnListenerSetProvider = hnSetBuilder.c()));
        this.l91Provider =
                l91.a(this.$eventRegistry);
        this.ea1Provider =
                ea1.a(this.$eventRegistry);
        this.p91Provider =
                p91.a(this.$eventRegistry);
        this.t91Provider =
                t91.a(this.$eventRegistry);
        // One set-typed source, t91Provider. z51.a receives the result.
        hc3 puSetBuilder = fc3.a(0, 1);
        puSetBuilder.b(this.t91Provider);
        this.z51Provider =
                yb3.a(z51.a(this.puListenerSetProvider = puSetBuilder.c()));
        this.z91Provider =
                z91.a(this.$eventRegistry);
        this.o91Provider =
                o91.a(this.$eventRegistry);
    }

    /**
     * Passes the first eleven arguments on, in the same order, to the main constructor.
     */
    public AppComponent2(
            kt0 component,
            t11 signalModule,
            nj2 njModule,
            b31 bModule,
            ap1 dispatchers,
            g91 eventRegistry,
            r31 appSettings,
            rj2 contextModule,
            ki2 clockHolder,
            rf2 configHolder,
            se2 platformConfig,
            jt0 marker) {
        this(
                component,
                signalModule,
                njModule,
                bModule,
                dispatchers,
                eventRegistry,
                appSettings,
                contextModule,
                clockHolder,
                configHolder,
                platformConfig);
    }

    /**
     * Each static getter returns the field as assigned by the constructor. The return type is raw
     * jc3, so callers lose the element type and must cast whatever get() returns.
     */
    public static jc3 getTn2Provider(AppComponent2 component) {
        return component.tn2Provider;
    }

    public static jc3 getV00Provider(AppComponent2 component) {
        return component.v00Provider;
    }

    public static jc3 getR91Provider(AppComponent2 component) {
        return component.r91Provider;
    }

    public static jc3 getZo1Provider(AppComponent2 component) {
        return component.zo1Provider;
    }

    public static jc3 getV11Provider(AppComponent2 component) {
        return component.v11Provider;
    }

    public static jc3 getTq1Provider(AppComponent2 component) {
        return component.tq1Provider;
    }

    public static jc3 getN91Provider(AppComponent2 component) {
        return component.n91Provider;
    }

    public static jc3 getFp1Provider(AppComponent2 component) {
        return component.fp1Provider;
    }

    public static jc3 getQm1Provider(AppComponent2 component) {
        return component.qm1Provider;
    }

    public static jc3 getR11Provider(AppComponent2 component) {
        return component.r11Provider;
    }

    public static jc3 getV91Provider(AppComponent2 component) {
        return component.v91Provider;
    }

    public static jc3 getS91Provider(AppComponent2 component) {
        return component.s91Provider;
    }

    public static jc3 getIp1Provider(AppComponent2 component) {
        return component.ip1Provider;
    }

    public static jc3 getSm1Provider(AppComponent2 component) {
        return component.sm1Provider;
    }

    public static jc3 getU11Provider(AppComponent2 component) {
        return component.u11Provider;
    }

    public static jc3 getDa1Provider(AppComponent2 component) {
        return component.da1Provider;
    }

    public static jc3 getW91Provider(AppComponent2 component) {
        return component.w91Provider;
    }

    public static jc3 getRt1Provider(AppComponent2 component) {
        return component.rt1Provider;
    }

    public static jc3 getM91Provider(AppComponent2 component) {
        return component.m91Provider;
    }

    public static jc3 getU91Provider(AppComponent2 component) {
        return component.u91Provider;
    }

    public static jc3 getRv1Provider(AppComponent2 component) {
        return component.rv1Provider;
    }

    public static jc3 getEp1Provider(AppComponent2 component) {
        return component.ep1Provider;
    }

    public static jc3 getCo1Provider(AppComponent2 component) {
        return component.co1Provider;
    }

    public static jc3 getVm1Provider(AppComponent2 component) {
        return component.vm1Provider;
    }

    public static jc3 getX11Provider(AppComponent2 component) {
        return component.x11Provider;
    }

    public static jc3 getL91Provider(AppComponent2 component) {
        return component.l91Provider;
    }

    public static jc3 getEa1Provider(AppComponent2 component) {
        return component.ea1Provider;
    }

    public static jc3 getP91Provider(AppComponent2 component) {
        return component.p91Provider;
    }

    public static jc3 getZ91Provider(AppComponent2 component) {
        return component.z91Provider;
    }

    public static jc3 getO91Provider(AppComponent2 component) {
        return component.o91Provider;
    }

    public static jc3 getZ51Provider(AppComponent2 component) {
        return component.z51Provider;
    }

    public static jc3 getU81Provider(AppComponent2 component) {
        return component.u81Provider;
    }

    /**
     * Unlike the other getters, this one returns the stored object itself rather than a jc3.
     */
    public static g91 getEventRegistry(AppComponent2 component) {
        return component.$eventRegistry;
    }

    public static jc3 getSettingsContextProvider(AppComponent2 component) {
        return component.settingsContextProvider;
    }

    public static jc3 getContextProvider(AppComponent2 component) {
        return component.contextProvider;
    }

    public static jc3 getJ91Provider(AppComponent2 component) {
        return component.j91Provider;
    }

    public static jc3 getBp1Provider(AppComponent2 component) {
        return component.bp1Provider;
    }

    /**
     * Each call constructs new instances of every object created with new below, and calls get()
     * on the stored jc3 objects for the rest. It then passes twelve values to p11.a.
     */
    @Override
    public final m11<wx0> buildSession() {

        // The third argument repeats a41.b(appSettings), the same expression that getTimeSource
        // and the timeSource local below use.
        dr1 dr1Value = new dr1(
                getContext(),
                at0.a(kt0.U(this.$component)),
                a41.b(this.appSettings),
                ll2.b()
        );

        oi2 timeSource = a41.b(this.appSettings);
        mm2 mm2Value = this.vm2Provider.get();

        // ns2.a takes five key and value pairs, in alternating argument order. The values come
        // from new objects, vv0Provider and getAdIdentifier.
        uv0 uv0Value = new uv0(
                ns2.a(
                        "setCookie", new zv0(this.settingsContextProvider.get()),
                        "setRenderInBrowser", new aw0((sh2) kt0.Y(this.$component).get()),
                        "contentUrlOptedOutSetting", this.vv0Provider.get(),
                        "contentVerticalOptedOutSetting", new yv0(getAdIdentifier()),
                        "setAppMeasurementConsentConfig", new xv0()
                )
        );

        // The casts to wn2 and ScheduledExecutorService throw ClassCastException if kt0.Z or kt0.B
        // give another type. rv1Provider.get() is also passed to p11.a at the end.
        ez1 ez1Value = hz1.a(
                this.vm2Provider.get(),
                this.fa1Provider.get(),
                this.k91Provider.get(),
                this.tn2Provider.get(),
                (wn2) kt0.Z(this.$component).get(),
                this.s01Provider.get(),
                ll2.b(),
                (ScheduledExecutorService) kt0.B(this.$component).get(),
                this.rv1Provider.get()
        );

        t81 t81Value = this.d91Provider.get();

        // bt1Provider is passed through yb3.b rather than read with get().
        as1 as1Value = new as1(
                ll2.b(),
                new qr1(ps0.a(kt0.U(this.$component))),
                yb3.b(this.bt1Provider)
        );

        // Follows the constructor's q31.a call argument by argument. The last argument is the
        // 28-entry list: six entries passed directly, followed by an array of 22.
        o31 o31Value = new o31(
                this.vm2Provider.get(),
                at0.a(kt0.U(this.$component)),
                getApplicationInfo(),
                rq1.b(getContext()),
                mq1.b(),
                this.packageInfoProvider.get(),
                yb3.b(this.lq1Provider),
                getAdIdentifier(),
                this.tq1Provider.get(),
                da2.a(
                        ll2.b(),
                        ms2.s(
                                new g62(
                                        getAppVersion(),
                                        (String) kt0.b0(this.$component).get(),
                                        this.b21Provider.get(),
                                        this.sj2Provider.get(),
                                        a41.b(this.appSettings)
                                ),
                                new k52(
                                        (v62) kt0.c0(this.$component).get(),
                                        a41.b(this.appSettings),
                                        getContext(),
                                        (zk0) kt0.V(this.$component).get()
                                ),
                                new f52(a41.b(this.appSettings)),
                                new m82(
                                        (dv2) kt0.a0(this.$component).get(),
                                        getContext(),
                                        ms2.t(rx0.b())
                                ),
                                new t52(
                                        getAppVersion(),
                                        (dv2) kt0.a0(this.$component).get(),
                                        (gm1) kt0.d0(this.$component).get()
                                ),
                                new i72(this.settingsContextProvider.get(), ll2.b()),
                                new z92[] {
                                        s52.b(ms2.t(rx0.b())),
                                        new v82(ll2.b(), v31.b(this.appSettings)),
                                        g72.a(getContext(), ll2.b()),
                                        t82.a(getApplicationInfo(), this.packageInfoProvider.get()),
                                        r92.b(this.configHolder),
                                        new x52(ll2.b(), a41.b(this.appSettings), at0.a(kt0.U(this.$component))),
                                        new k62(ll2.b(), getContext()),
                                        new h52(this.iq1Provider.get(), ll2.b()),
                                        new n92(ll2.b(), getContext(), at0.a(kt0.U(this.$component))),
                                        (z92) kt0.c0(this.$component).get(),
                                        new ja2(ll2.b(), getContext()),
                                        (z92) kt0.h0(this.$component).get(),
                                        new v72(ll2.b()),
                                        new j92((rj0) kt0.e0(this.$component).get(), ll2.b(), getContext()),
                                        new m72(ll2.b()),
                                        new z72(ll2.b(), (sh2) kt0.Y(this.$component).get()),
                                        d62.a(ll2.b(), (zk0) kt0.V(this.$component).get()),
                                        new a92(
                                                ll2.b(),
                                                (ScheduledExecutorService) kt0.B(this.$component).get(),
                                                rx0.b(),
                                                (r12) kt0.f0(this.$component).get(),
                                                this.settingsContextProvider.get(),
                                                a41.b(this.appSettings),
                                                this.s12Provider.get()
                                        ),
                                        x92.a(ll2.b(), getContext()),
                                        s62.b(this.platformConfig),
                                        new z82(this.tq1Provider.get()),
                                        new w62(
                                                ll2.b(),
                                                (im1) kt0.g0(this.$component).get(),
                                                a41.b(this.appSettings),
                                                rx0.b()
                                        )
                                }
                        )
                )
        );

        // ll2.b() is called separately for sessionExecutor and for networkExecutor, so each call
        // site gets the value from its own call.
        dv2 sessionExecutor = ll2.b();
        // Holds a single "Network" entry that maps to er1Provider itself, not to
        // er1Provider.get().
        ns2 networkEntries = ns2.e("Network", this.er1Provider);
        dv2 networkExecutor = ll2.b();
        // The size of 7 equals the seven additions below: five single values through b and two set
        // results, from dp1.a and y91.a, through c.
        gs2 y61Builder = ms2.y(7);
        y61Builder.b(w11.a(this.signalModule, this.b21Provider.get()));
        y61Builder.b(this.ym1Provider.get());
        y61Builder.b(this.e31Provider.get());
        y61Builder.b(this.ao1Provider.get());
        y61Builder.c(dp1.a(this.dispatchers, this.jp1Provider.get(), ll2.b()));
        y61Builder.c(y91.a(this.$eventRegistry));
        y61Builder.b(this.kq1Provider.get());
        // Casts the builder to ps2 before calling f(). The resulting list is wrapped in w61 and
        // passed to wr1.
        ms2 y61Listeners = ((ps2) y61Builder).f();
        wr1 wr1Value = new wr1(networkEntries, networkExecutor, new w61(y61Listeners));

        // Argument order must match p11.a. clockHolder is passed as stored, without being wrapped.
        return p11.a(
                dr1Value,
                timeSource,
                mm2Value,
                uv0Value,
                ez1Value,
                t81Value,
                this.clockHolder,
                as1Value,
                o31Value,
                sessionExecutor,
                wr1Value,
                this.rv1Provider.get()
        );
    }

    /**
     * Calls get() on the k91 object built from the event registry and the m41 listener set.
     */
    @Override
    public final k41 getBuildInfo() {
        return this.k91Provider.get();
    }

    /**
     * Calls a41.b on the stored settings each time; the result is not kept.
     */
    @Override
    public final oi2 getTimeSource() {
        return a41.b(this.appSettings);
    }

    /**
     * Reads n() from the stored event registry on every call.
     */
    @Override
    public final gf2 getEnvironment() {
        return this.$eventRegistry.n();
    }

    /**
     * Passes both arguments to dc3.a before constructing AppComponent3. The child receives this
     * component, the two arguments and null.
     */
    @Override
    public final ex0 newBinding(b11 adType, hx0 lifecycle) {
        dc3.a(adType);
        dc3.a(lifecycle);
        return new AppComponent3(this, adType, lifecycle, null);
    }

    /**
     * Calls tj2.a with the context module and a value fetched through kt0.U and ps0.a on every
     * call; nothing here keeps the result.
     */
    public final Context getContext() {
        return tj2.a(this.contextModule, ps0.a(kt0.U(this.$component)));
    }

    /**
     * Calls uj2.a afresh on each use. buildSession calls it twice: once for the yv0 entry and once
     * for o31.
     */
    public final lr getAdIdentifier() {
        return uj2.a(this.contextModule, (zk0) kt0.V(this.$component).get());
    }

    /**
     * Calls nq1.b on the current value from settingsContextProvider. buildSession calls it twice,
     * for o31 and for the t82 entry.
     */
    public final ApplicationInfo getApplicationInfo() {
        return nq1.b(this.settingsContextProvider.get());
    }

    /**
     * Combines appSettings with b21Provider.get() through y31.a. It is the call-time counterpart
     * of y31Provider and supplies the g62 and t52 entries.
     */
    public final String getAppVersion() {
        return y31.a(this.appSettings, this.b21Provider.get());
    }
}
