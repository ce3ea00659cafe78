/*
 * Stores OpportunityType as its constant name, with null passing through; valueOf throws on any
 * unknown name.
 */
package com.zalnezo.data.opportunities.models

class OpportunityTypeConverter {
    fun toOpportunityType(value: String?): OpportunityType? {
        if (value == null) {
            return null
        }
        return OpportunityType.valueOf(value)
    }

    fun toString(value: OpportunityType?): String? {
        return value?.name
    }
}
