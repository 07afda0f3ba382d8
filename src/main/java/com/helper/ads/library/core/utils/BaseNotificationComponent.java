/*
 * Empty abstract base class with no fields or methods, so subclasses inherit nothing from it.
 */
package com.helper.ads.library.core.utils;

public abstract class BaseNotificationComponent {
}
