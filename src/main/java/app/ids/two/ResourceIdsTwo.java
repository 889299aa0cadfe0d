/*
 * Holds one integer, assigned in a static block, so it is not a compile-time constant.
 */
package app.ids.two;

public abstract class ResourceIdsTwo {
    public static final int itemId;

    static {
        itemId = 2131363213;
    }
}
