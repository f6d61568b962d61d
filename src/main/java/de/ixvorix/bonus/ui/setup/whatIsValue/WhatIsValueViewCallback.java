/*
 * Captures a screen scope, a list, a coroutine scope, a WhatIsValueViewModel and a Function0, so
 * one two-argument callable can render either page content or container content. invoke adds the
 * Composer and int it receives and forwards all seven values.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

import functions.ComposeFunction2;

import functions.Function0;

import app.runtime.Composer;

import java.util.List;

import pager.ScreenScope;

import coroutines.CoroutineScope;

public final class WhatIsValueViewCallback implements ComposeFunction2 {
  // Selects which composable content this callback renders.
  public final int index;

  public final ScreenScope state;

  public final List items;

  public final CoroutineScope stateHolder;

  public final WhatIsValueViewModel viewModel;

  public final Function0 callback;

  public WhatIsValueViewCallback(ScreenScope state, List items, CoroutineScope stateHolder,
      WhatIsValueViewModel viewModel, Function0 callback, int index) {
    this.index = index;
    this.state = state;
    this.items = items;
    this.stateHolder = stateHolder;
    this.viewModel = viewModel;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Index 0 picks page content and any other value picks container content. Both branches pass
    // the same captured values, so only the target method differs. p1 must be a Composer and p2 a
    // non-null Integer, or the cast or the unboxing throws.
    switch (index) {
      case 0: return WhatIsValueViewKt.invokePageContent(state, items, stateHolder, viewModel, callback, (Composer)p1, (int)p2);
      default: return WhatIsValueViewKt.invokeContainerContent(state, items, stateHolder, viewModel, callback, (Composer)p1, (int)p2);
    }
  }
}
