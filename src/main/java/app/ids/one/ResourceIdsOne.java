/*
 * Holds three fixed integer constants, each assigned exactly once when the class is initialized.
 */
package app.ids.one;

public abstract class ResourceIdsOne {

    public static final int thirdId;

    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131362221;
        secondId = 2131363014;
        thirdId = 2131363219;
    }
}
