/*
 * Holds the gallery items to preview and which one opens first.
 */
package de.ixvorix.bonus.ui.dashboard.posts

data class ImagePreviewSheetData(
    val galleryItems: List<GalleryItem>,
    val selectedIndex: Int = 0
)
