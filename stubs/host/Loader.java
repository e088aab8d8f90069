// Host stand-in, Fabric Loader: an agent weaving the mixins, and start(), running the entrypoints.
package host;

import com.google.gson.*;

import dev.onyxstudios.cca.api.v3.entity.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements ClassFileTransformer, IClassProvider, IClassBytecodeProvider {
    IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) { instrumentation.addTransformer(new Loader()); }

    static JsonObject read(String path) {
        return new JsonParser().parse(new InputStreamReader(Loader.class.getClassLoader().getResourceAsStream(path))).getAsJsonObject();
    }

    static Object create(JsonElement name) throws ReflectiveOperationException { return Class.forName(name.getAsString()).getConstructor().newInstance(); }

    public static void start() throws ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Fabric Loader reads no lang files; here the mod's en_us strings go into the translation
        // table before any entrypoint runs.
        for (var e : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) class_2561.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString());
        // An entrypoint is built only with its no-argument constructor, while Fabric Loader also
        // accepts field and method references.
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry();
        for (JsonElement e : entrypoints.getAsJsonArray("cardinal-components-entity")) ((EntityComponentInitializer) create(e)).registerEntityComponentFactories(registry);
    }

    public synchronized byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        // Mixins are woven by a java agent and only into net/minecraft classes, while Fabric
        // Loader applies them in its own class loader.
        if (name == null || !name.startsWith("net/minecraft/")) return null;
        try {
            if (transformer == null) { // not in premain: output is set up by now
                MixinBootstrap.init();
                // Only the first listed mixin config is added, while Fabric Loader adds each one a
                // mod lists.
                Mixins.addConfiguration(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
                // The side is fixed to client here, while Fabric Loader sets it from the
                // environment.
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            }
            name = name.replace('/', '.');
            return transformer.transformClassBytes(name, name, bytes);
        } catch (Throwable e) {
            e.printStackTrace(); // fail the load rather than run unwoven
            return new byte[0];
        }
    }

    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
    public InputStream getResourceAsStream(String name) { return Loader.class.getClassLoader().getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Loader.class.getClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    @SuppressWarnings("unchecked")
    public static class Properties implements IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}
        final Map<IPropertyKey, Object> properties = new HashMap<>();
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
    }
}
