/*
 * Holds WhatIsValueViewModel's fully qualified class name as a static string, the same value the
 * BindsModule key class holds.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

public final class WhatIsValueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel";

  static WhatIsValueViewModel keepFieldType;
}
