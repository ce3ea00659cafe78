package com.zenderio.toolbox.utils.killswitch;

import java.util.List;

/**
 * The update-check response: its items, of which the first is used.
 */
public class UpdateResponseParent {
    public List<UpdateResponse> items;
}
