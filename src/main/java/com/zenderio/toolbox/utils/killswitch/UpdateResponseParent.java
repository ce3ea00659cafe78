package com.zenderio.toolbox.utils.killswitch;

/**
 * This is an empty abstract base that only gives subclasses a common type.
 */
public abstract class UpdateResponseParent {
}
