/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.notification;

public class NotificationPlaceholder {
}
