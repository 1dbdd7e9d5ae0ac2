package stubs.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Part of the device stand-in: the VM name a device reports. Retrofit looks at it once, when its
 * Platform class loads, to choose Android's way of calling back (on the main thread) over the
 * plain JVM's (on the HTTP thread); under Robolectric the JVM's name would make it choose the
 * latter. Registered in META-INF/services, this runs before each test's application starts and
 * lets Retrofit load in the test's sandbox while the name is Dalvik's.
 */
public final class DalvikVm implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String name = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", name);
        }
    }
}
