/*
 * Packs a list and a choice number into one four-argument callable. invoke casts its arguments to
 * a scope, an int, a Composer and an int, then passes them with the list to one of two item
 * renderers.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

import functions.ComposeFunction4;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt;

import java.util.List;

import lazy.ItemScope;

import pager.PageScope;

public final class WhatIsValueRowCallback implements ComposeFunction4 {
  // Selects which item content this callback renders.
  public final int index;

  public final List items;

  public WhatIsValueRowCallback(List items, int index) {
    this.index = index;
    this.items = items;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    // Only index 0 renders a WhatIsValue page item from a PageScope; every other index renders
    // task-template criteria items, so p1 must then be an ItemScope or the cast throws
    // ClassCastException.
    switch (index) {
      case 0: return WhatIsValueViewKt.invokePageItem(items, (PageScope)p1, (int)p2, (Composer)p3, (int)p4);
      default: return TaskTemplatesViewKt.criteriaItemsContent(items, (ItemScope)p1, (int)p2, (Composer)p3, (int)p4);
    }
  }
}
