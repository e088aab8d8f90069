// Host stand-in (Fabric Loader, Cardinal Components): an agent weaving the mixins into net.minecraft; start() runs the entrypoints.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Loader implements ClassFileTransformer {
    static boolean started;
    IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) { instrumentation.addTransformer(new Loader()); }

    static JsonObject read(String path) {
        return new JsonParser().parse(new InputStreamReader(Loader.class.getClassLoader().getResourceAsStream(path))).getAsJsonObject();
    }

    public synchronized byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        if (name == null || !name.startsWith("net/minecraft/")) return null;
        try {
            if (transformer == null) {
                MixinBootstrap.init();
                Mixins.addConfiguration(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = ((HostService) MixinService.getService()).createTransformer();
            }
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable e) {
            e.printStackTrace(); // the JVM would load the class unwoven: fail its load instead
            return new byte[0];
        }
    }

    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (Map.Entry<String, JsonElement> e : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) class_2561.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString());
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("cardinal-components-entity")) {
            ((EntityComponentInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).registerEntityComponentFactories(new EntityComponentFactoryRegistry());
        }
    }
}
