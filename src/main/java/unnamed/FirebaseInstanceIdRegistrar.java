/*
 * Builds a FirebaseInstanceId from two services fetched from the given ServiceLocator; one shared
 * factory instance is exposed as REGISTRAR.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdRegistrar implements ComponentFactory {
    public static final ComponentFactory REGISTRAR = new FirebaseInstanceIdRegistrar();

    @Override
    public final Object create(ServiceLocator sl) {
        return new FirebaseInstanceId(sl.getService(RegistryDependency.class), sl.getService(TypeListenerRegistry.class));
    }
}
