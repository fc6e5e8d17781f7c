/*
 * Has only a no-argument constructor and holds no state.
 */
package za.co.immedia.alchemy.utils.date;

public class DateFormatHelper {

    public DateFormatHelper() {
    }
}
