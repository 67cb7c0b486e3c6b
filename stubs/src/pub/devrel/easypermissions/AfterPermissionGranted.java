// Stand-in for EasyPermissions' @AfterPermissionGranted (pub.devrel.easypermissions): the library
// is not served by any registry here at a version this code can call. It marks the method that
// asks for the permissions with that request code; nothing here runs it again once they are
// granted (the app does not pass its permission results on).
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /** The request code passed to EasyPermissions.requestPermissions. */
    int value();
}
