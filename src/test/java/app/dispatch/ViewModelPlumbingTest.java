/*
 * Tests the small function objects that supply view model stores, factories and creation extras,
 * and a few value providers and continuation adapters. Each object is built by hand and its invoke
 * result is checked by identity. The first test covers two cases: an owner that gives its own
 * factory and extras, and a plain owner that gives only a store, where the fragment's factory or
 * empty extras are used instead.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lanvedor.HomeActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelPlumbingTest {

    /** An owner with its own factory and extras, as the app's fragments and activities are. */
    static final class ProviderOwner implements ViewModelOwnerProvider {
        /**
         * Fixed instances, so assertSame can tell whether a helper returned this owner's parts.
         */
        final ViewModelStore store = new ViewModelStore();
        /**
         * Wraps a NewInstanceFactory, so a lookup that returns it gives back this wrapper.
         */
        final OwnerStore factory = OwnerStore.of(new ViewModelProvider.NewInstanceFactory());
        final CreationExtras extras = new MutableCreationExtras();

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }

        @Override
        public OwnerStore getDefaultViewModelProviderFactory() {
            return factory;
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return extras;
        }
    }

    @Test
    public void factoryAndExtrasComeFromAProviderOwnerElseTheFragmentOrEmpty() {
        Fragment fragment = new Fragment();
        // The fragment is added to a live activity first, because a Fragment's default factory can
        // be read only once it is attached.
        Robolectric.buildActivity(HomeActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(fragment, "plain").commitNow();
        ProviderOwner provider = new ProviderOwner();
        LazyValue providerLazy = LazyFactory.lazy(() -> provider);
        // All five helpers return the provider owner's own factory, extras and store.
        assertSame(provider.factory, new FragmentStoreOne(fragment, providerLazy).invoke());
        assertSame(provider.factory, new FragmentViewModelStoreLambda1(fragment, providerLazy).invoke());
        assertSame(provider.extras, new ExtrasLookupOne(providerLazy).invoke());
        assertSame(provider.extras, new OwnerCreationExtrasLambda1(providerLazy).invoke());
        assertSame(provider.store, new LazyOwnerDelegate(providerLazy).invoke());

        ViewModelStore store = new ViewModelStore();
        ViewModelOwner plain = () -> store;
        LazyValue plainLazy = LazyFactory.lazy(() -> plain);
        ViewModelProvider.Factory fragmentFactory = fragment.getDefaultViewModelProviderFactory();
        // The plain owner has no factory of its own, so this helper falls back to the fragment's
        // default factory.
        assertSame(fragmentFactory, new FragmentViewModelStoreLambda1(fragment, plainLazy).invoke());
        Object wrapped = new FragmentStoreOne(fragment, plainLazy).invoke();
        // FragmentStoreOne wraps the fragment's factory in an OwnerStore instead of returning it
        // as is.
        assertTrue(wrapped instanceof OwnerStore);
        // With no extras from the owner, both lookups give the shared empty extras.
        assertSame(EmptyCreationExtras.INSTANCE, new ExtrasLookupOne(plainLazy).invoke());
        assertSame(EmptyCreationExtras.INSTANCE, new OwnerCreationExtrasLambda1(plainLazy).invoke());
        assertSame(store, new ViewModelStoreProvider(plain).invoke());
        // A plain owner gets the shared NewInstanceFactory. An owner with its own factory gets
        // that factory back.
        assertSame(ViewModelProvider.NewInstanceFactory.getInstance(), new ViewModelDefaultFactoryProvider(plain).invoke());
        assertSame(provider.factory, new ViewModelDefaultFactoryProvider(provider).invoke());
    }

    @Test
    public void producersRunOnEveryCallAndTheReceiverIsTheFragment() {
        Fragment fragment = new Fragment();
        assertSame(fragment, new FragmentReceiverProvider(fragment).invoke());
        int[] calls = {0};
        // The producer counts its calls, so the counter shows whether a result is cached.
        ZeroArgFunction producer = () -> ++calls[0];
        new OwnerProducerDelegate(producer).invoke();
        new FragmentOwnerProducerDelegate(producer).invoke();
        // Each delegate calls the producer once, so the third call returns 3 and none of them
        // cached a value.
        assertEquals(3, new StoreOwnerProducerDelegate(producer).invoke());
    }

    @Test
    public void smallValues() {
        assertTrue(SdkVersionFlags.isAtLeastNougat);
        // 23 is below 24, so the check is false.
        assertFalse(ActivityIntentHelper.isAtLeast(23, 24));
        DefaultFlagsSupplier flags = new DefaultFlagsSupplier();
        // Both default flags start false.
        assertFalse(flags.flag0 || flags.flag1);

        LazyHolderHost host = new LazyHolderHost(() -> "first");
        LazyHolderValueProvider hostValue = new LazyHolderValueProvider(host);
        host.lazy = () -> "second";
        // The provider reads host.lazy when invoked, not when built, so the value set later is the
        // one returned.
        assertEquals("second", hostValue.invoke());
        LazyValueHolder holder = new LazyValueHolder(LazyFactory.lazy(() -> "listed"));
        assertEquals("listed", new ListValueProvider(holder).invoke());
        // A holder with nothing in it gives null.
        assertNull(new NullValueProvider(new Holder()).invoke());

        List<Object> resumed = new ArrayList<>();
        Continuation<Object> waiting = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // The double 3.7 is resumed as the int 3, so the fraction is dropped. The adapter then
        // returns UnitResult.
        Object result = new IntResumeContinuation(new PendingContinuation(waiting)).invoke(3.7d);
        assertEquals(List.of(3), resumed);
        assertSame(UnitResult.INSTANCE, result);
    }
}
