/*
 * Stores WhatIsValueViewModel's fully qualified class name as a static string key; it is not
 * derived from the class, so it must follow any rename.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

public final class WhatIsValueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel";

  static WhatIsValueViewModel keepFieldType;
}
