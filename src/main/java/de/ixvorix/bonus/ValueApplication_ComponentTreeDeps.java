/*
 * Empty final class with no fields or methods.
 */
package de.ixvorix.bonus;

public final class ValueApplication_ComponentTreeDeps {
}
