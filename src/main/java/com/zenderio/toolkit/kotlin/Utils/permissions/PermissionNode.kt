/*
 * Pairs one Android permission string with the last result recorded for it and answers questions
 * about that result. The result is a mutable field that starts as NOT_FOUND, so the code that
 * checks permissions must set it before the predicates mean anything. Equality and hashing use
 * only the permission string, so nodes that differ only in result count as the same in sets and
 * maps. The companion holds shared, lazily created nodes for common platform permissions, so a
 * result set on one of them is seen by every caller.
 */
package com.zenderio.toolkit.kotlin.Utils.permissions

open class PermissionNode(
	val permission: String
) {

	/**
	 * Until this is assigned, isGranted and isDenied both return false and isNotFound returns
	 * true.
	 */
	var permissionResult: PermissionResult = PermissionResult.NOT_FOUND

	fun isGranted() = permissionResult == PermissionResult.GRANTED
	/**
	 * Both denial variants count as denied here; shouldShowRationale picks out only the rationale
	 * case.
	 */
	fun isDenied() = permissionResult in arrayOf(
		PermissionResult.DENIED,
		PermissionResult.DENIED_RATIONALE
	)

	fun isNotFound() = permissionResult == PermissionResult.NOT_FOUND
	fun shouldShowRationale() = permissionResult == PermissionResult.DENIED_RATIONALE

	override fun toString() = "${permissionResult.name}: $permission"

	override fun equals(other: Any?): Boolean {
		if (other == null) return false
		// Anything that is not a PermissionNode falls through to identity comparison, which cannot
		// match this node, so the result is false.
		return when (other) {
			is PermissionNode -> other.permission == this.permission
			else -> super.equals(other)
		}
	}

	// Only the permission takes part in equality, so only it takes part in the hash
	override fun hashCode() = permission.hashCode()

	/**
	 * Each lazy delegate builds its node once, on first access, with synchronized initialisation,
	 * and returns that same instance afterwards.
	 */
	companion object {
		/**
		 * Account Permission Group Permissions
		 */
		val ACCOUNTS: PermissionNode by lazy {
			PermissionNode("android.permission.GET_ACCOUNTS")
		}

		/**
		 * Camera Permission Group Permissions
		 */
		val CAMERA: PermissionNode by lazy {
			PermissionNode("android.permission.CAMERA")
		}

		/**
		 * Location Permission Group Permissions
		 */
		val LOCATION_FINE: PermissionNode by lazy {
			PermissionNode("android.permission.ACCESS_FINE_LOCATION")
		}
		val LOCATION_COARSE: PermissionNode by lazy {
			PermissionNode("android.permission.ACCESS_COARSE_LOCATION")
		}

		/**
		 * Microphone Permission Group Permissions
		 */
		val MICROPHONE: PermissionNode by lazy {
			PermissionNode("android.permission.RECORD_AUDIO")
		}

		/**
		 * Calendar Permission Group Permissions
		 */
		val CALENDAR_READ: PermissionNode by lazy {
			PermissionNode("android.permission.READ_CALENDAR")
		}
		val CALENDAR_WRITE: PermissionNode by lazy {
			PermissionNode("android.permission.WRITE_CALENDAR")
		}

		/**
		 * Contacts Permission Group Permissions
		 */
		val CONTACTS_READ: PermissionNode by lazy {
			PermissionNode("android.permission.READ_CONTACTS")
		}
		val CONTACTS_WRITE: PermissionNode by lazy {
			PermissionNode("android.permission.WRITE_CONTACTS")
		}

		/**
		 * Storage Permission Group Permissions
		 */
		val STORAGE_READ: PermissionNode by lazy {
			PermissionNode("android.permission.READ_EXTERNAL_STORAGE")
		}
		val STORAGE_WRITE: PermissionNode by lazy {
			PermissionNode("android.permission.WRITE_EXTERNAL_STORAGE")
		}

		/**
		 * Phone Permission Group Permissions
		 */
		val PHONE: PermissionNode by lazy {
			PermissionNode("android.permission.CALL_PHONE")
		}

		/**
		 * Sensors Permission Group Permissions
		 */
		val BODY_SENSORS: PermissionNode by lazy {
			PermissionNode("android.permission.BODY_SENSORS")
		}

		/**
		 * SMS Permission Group Permissions
		 */
		val SMS_READ: PermissionNode by lazy {
			PermissionNode("android.permission.READ_SMS")
		}
		val SMS_RECEIVE: PermissionNode by lazy {
			PermissionNode("android.permission.RECEIVE_SMS")
		}
		val SMS_SEND: PermissionNode by lazy {
			PermissionNode("android.permission.SEND_SMS")
		}

		/**
		 * Bluetooth Permissions
		 */
		val BLUETOOTH: PermissionNode by lazy {
			PermissionNode("android.permission.BLUETOOTH")
		}
		// Because equality ignores the result, a freshly built node for this permission equals
		// this shared one even though each keeps its own result.
		val BLUETOOTH_ADMIN: PermissionNode by lazy {
			PermissionNode("android.permission.BLUETOOTH_ADMIN")
		}
	}

}
