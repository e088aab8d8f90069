// Host stand-in (Fabric Loader): a Java agent that weaves the mod's mixins into the net.minecraft classes as they load.
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent implements ClassFileTransformer {
    IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) { instrumentation.addTransformer(new Agent()); }

    public synchronized byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        if (name == null || !name.startsWith("net/minecraft/")) return null;
        try {
            if (transformer == null) transformer = HostService.start();
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable e) {
            e.printStackTrace(); // the JVM would load the class unwoven: fail its load instead
            return new byte[0];
        }
    }
}
