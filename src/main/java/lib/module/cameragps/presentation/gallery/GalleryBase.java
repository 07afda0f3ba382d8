/*
 * Empty abstract base type; it declares no fields, methods or constructors.
 */
package lib.module.cameragps.presentation.gallery;

public abstract class GalleryBase {
}
