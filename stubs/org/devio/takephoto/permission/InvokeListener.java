/*
 * Stand-in for TakePhoto's InvokeListener (not served by Maven Central): the activity checks the
 * permissions of each TakePhoto call before it runs.
 */
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
