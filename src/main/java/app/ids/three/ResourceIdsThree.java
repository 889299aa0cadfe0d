/*
 * Holds one integer constant, assigned once when the class is initialized.
 */
package app.ids.three;

public abstract class ResourceIdsThree {

    public static final int itemId;

    static {
        itemId = 2131363216;
    }
}
