/*
 * Holds one shareable item's fields and turns them into a Branch universal object. Its canonical
 * identifier is built from the type and id joined by a slash.
 */
package com.zalnezo.utils.messaging

import io.branch.indexing.BranchUniversalObject

data class BranchShareData(
  private val type: String,
  private val id: String,
  private val url: String,
  private val title: String?,
  private val description: String?,
  private val imageUrl: String?
) {

  fun toBranchUniversalObject(): BranchUniversalObject {
    return BranchUniversalObject().apply {
      // For example, type "trainer" with id "42" gives the identifier "trainer/42".
      setCanonicalIdentifier("${this@BranchShareData.type}/${this@BranchShareData.id}")
      setCanonicalUrl(this@BranchShareData.url)
      // Title, description and image are set only when present.
      this@BranchShareData.title?.let { setTitle(it) }
      this@BranchShareData.description?.let { setContentDescription(it) }
      this@BranchShareData.imageUrl?.let { setContentImageUrl(it) }
    }
  }
}
