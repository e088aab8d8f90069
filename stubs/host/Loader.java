// Host stand-in (Fabric Loader, Cardinal Components): reads fabric.mod.json and the mod's lang file from the class path and runs the entrypoints.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import java.io.InputStreamReader;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

public class Loader {
    static boolean started;

    static JsonObject read(String path) {
        return new JsonParser().parse(new InputStreamReader(Loader.class.getClassLoader().getResourceAsStream(path))).getAsJsonObject();
    }

    static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }

    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (Map.Entry<String, JsonElement> entry : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            class_2561.TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString());
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(entrypoint)).onInitialize();
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry();
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("cardinal-components-entity")) {
            ((EntityComponentInitializer) create(entrypoint)).registerEntityComponentFactories(registry);
        }
    }
}
