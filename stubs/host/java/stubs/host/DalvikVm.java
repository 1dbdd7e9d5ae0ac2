package stubs.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Stand-in for the device's virtual machine, as Retrofit sees it. Retrofit hands an enqueued
 * call's callback to the main thread only when the VM calls itself Dalvik, which it decides once,
 * when its Platform class first loads; under Robolectric the VM is the JDK's, and the callbacks
 * would run on OkHttp's threads, where the app's repositories may not set their LiveData. Robolectric
 * runs this plugin (registered in src/test/resources/META-INF/services) inside each sandbox before
 * a test sets up the app, so Retrofit loads there under the device's VM name. The name is given back
 * at once: OkHttp chooses its TLS platform by the same name and must keep the JDK's.
 */
public final class DalvikVm implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String name = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, DalvikVm.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", name);
        }
    }
}
