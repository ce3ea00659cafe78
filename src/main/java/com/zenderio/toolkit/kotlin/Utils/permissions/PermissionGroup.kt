package com.zenderio.toolkit.kotlin.Utils.permissions

/**
 * Wraps a list of PermissionNode values that are handled together. The list is kept exactly as
 * passed in, so its order and any repeated nodes stay as given. An empty list is accepted.
 */
class PermissionGroup(val permissionArray: List<PermissionNode>){

    /**
     * Each group is built only on its first read, through Kotlin's default synchronized lazy, so
     * threads reading it at the same time still get one shared instance. A node can belong to
     * several groups. For example, LOCATION_COARSE is in LOCATION_FULL, LOCATION_COARSE and both
     * bluetooth groups, so the groups overlap instead of splitting the nodes between them. Only
     * LOCATION_FULL and STORAGE_READ can be reached from outside this class.
     */
    companion object {

        /*
         *
         *
         * MANUALLY-BUILT GROUPS
         *
         */
        // A full account group
        private val ACCOUNTS: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.ACCOUNTS, PermissionNode.CONTACTS_READ)) }

        // A camera permission
        private val CAMERA: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CAMERA)) }

        // Both location permission
        val LOCATION_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.LOCATION_FINE, PermissionNode.LOCATION_COARSE)) }

        // A fine location permission
        private val LOCATION_FINE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.LOCATION_FINE)) }

        // A coarse location permission
        private val LOCATION_COARSE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.LOCATION_COARSE)) }

        // A microphone permission
        private val MICROPHONE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.MICROPHONE)) }

        // The full calendar, includes read and write permissions
        private val CALENDAR_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CALENDAR_READ, PermissionNode.CALENDAR_WRITE)) }

        // The calendar read permission
        private val CALENDAR_READ: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CALENDAR_READ)) }

        // The calendar write permission
        private val CALENDAR_WRITE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CALENDAR_WRITE)) }

        // The full contact group, includes read and write permissions
        private val CONTACTS_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CONTACTS_READ, PermissionNode.CONTACTS_WRITE)) }

        // The read contact permission
        private val CONTACTS_READ: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CONTACTS_READ)) }

        // The write contact permission
        private val CONTACTS_WRITE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.CONTACTS_WRITE)) }

        // The full storage access, includes read and write permissions
        private val STORAGE_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.STORAGE_READ, PermissionNode.STORAGE_WRITE)) }

        // The storage read permission
        val STORAGE_READ: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.STORAGE_READ)) }

        // The storage write permission
        private val STORAGE_WRITE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.STORAGE_WRITE)) }

        // The phone group permission
        private val PHONE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.PHONE)) }

        // The body sensors permission
        private val BODY_SENSOR: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.BODY_SENSORS)) }

        // The full SMS permission, includes read, receive and send permission
        private val SMS_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.SMS_READ, PermissionNode.SMS_RECEIVE, PermissionNode.SMS_SEND)) }

        // The SMS read permission
        private val SMS_READ: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.SMS_READ)) }

        // The SMS receive permission
        private val SMS_RECEIVE: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.SMS_RECEIVE)) }

        // The SMS send permission
        private val SMS_SEND: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.SMS_SEND)) }


        /*
         *
         * MULTIPLE-PERMISSION GROUPS
         *
         */
        //A full bluetooth group
        private val BLUETOOTH_FULL: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.BLUETOOTH, PermissionNode.BLUETOOTH_ADMIN, PermissionNode.LOCATION_COARSE)) }

        //A bluetooth connect group
        private val BLUETOOTH_CONNECT: PermissionGroup by lazy { PermissionGroup(listOf(PermissionNode.BLUETOOTH, PermissionNode.LOCATION_COARSE)) }

    }

}
