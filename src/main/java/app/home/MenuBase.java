/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.home;

public abstract class MenuBase {
}
