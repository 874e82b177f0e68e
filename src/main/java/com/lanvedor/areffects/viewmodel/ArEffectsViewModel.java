/*
 * Holds the AR tray's state objects (a session, three items, presenter state and UI state) and
 * exposes lazily built view-state flows derived from them in the base class's scope. apply sets
 * the flags on those objects, so one call turns the item on, activates the session, allows the
 * banner and shows the slider.
 */
package com.lanvedor.areffects.viewmodel;

import app.dispatch.ActionTask;
import app.dispatch.Item;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.OverlayType;
import app.dispatch.PresenterState;
import app.dispatch.StatusBase;
import app.dispatch.UiState;
import app.dispatch.UnaryFunction;
import app.dispatch.ViewStateFlow;
import app.dispatch.ZeroArgFunction;

import com.lanvedor.areffects.viewmodel.session.ArEffectSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The AR effects tray: its session, effects, banner and effect button, and the view states made of them. */
public class ArEffectsViewModel extends StatusBase {
    public final ArEffectSession session = new ArEffectSession();
    /**
     * apply indexes this fixed list, so only indices 0 to 2 work; any other index makes get throw.
     */
    public final List<Item> items = Arrays.asList(new Item(), new Item(), new Item());
    public final PresenterState presenter = new PresenterState();
    public final UiState ui = new UiState();
    public final LazyValue bannerContent;
    /**
     * Maps a value to whether it equals ArEffectSession.ACTIVE.
     */
    public final LazyValue sessionActive = LazyFactory.lazy(new ViewStateFlow((UnaryFunction) ArEffectSession.ACTIVE::equals, null, session, scope, 1));
    public final LazyValue tabIndicator = LazyFactory.lazy(new ViewStateFlow(OverlayType.DOT, scope, session, items.get(0), 2));
    public final LazyValue sessionStates = LazyFactory.lazy(new ViewStateFlow((UnaryFunction) states -> states, null, Collections.singletonList(session), scope, 3));
    /**
     * The slider flow reads ui, whose sliderState apply sets to true.
     */
    public final LazyValue sliderShown = LazyFactory.lazy(new ActionTask(scope, ui, 0, true));

    /**
     * bannerContent is built here rather than in a field initializer because it captures the
     * constructor argument.
     */
    public ArEffectsViewModel(String defaultBanner) {
        bannerContent = LazyFactory.lazy(new ViewStateFlow((ZeroArgFunction) () -> defaultBanner, scope, items, presenter, 0));
    }

    /** Applies the effect: it is on, the session active, the banner may show and the slider is offered. */
    public void apply(int index) {
        items.get(index).enabledState.set(true);
        session.state.set(ArEffectSession.ACTIVE);
        presenter.bannerVisibility.set(true);
        ui.effectState.set(index);
        ui.sliderState.set(true);
    }
}
