/*
 * Two image sizes, BIG and SMALL, for opportunity items.
 */
package com.zalnezo.data.opportunities.overview

enum class OpportunityImageType { BIG, SMALL }
