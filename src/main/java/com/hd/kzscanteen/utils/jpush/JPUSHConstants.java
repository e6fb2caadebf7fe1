/*
 * Declares an empty class with no fields or methods.
 */
package com.hd.kzscanteen.utils.jpush;

public class JPUSHConstants {
}
