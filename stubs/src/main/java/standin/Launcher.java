// Stand-in for Forge's mod loading: resets the host, finds and constructs the @Mod class, runs the registry phase.
package standin;

import dev.architectury.event.events.common.EntityEvent;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class Launcher {
    public static final String MOD_ID = "compatartifacts";
    private static final Pattern MOD_ID_LINE = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> VANILLA = List.of("net.minecraft.world.item.Items", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType", "net.minecraft.world.entity.ai.attributes.Attributes",
            "net.minecraft.sounds.SoundEvents", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.level.material.Fluids",
            "net.minecraftforge.common.ForgeMod");

    private Launcher() {}

    public static final class Result {
        public final IEventBus modBus;
        public final List<String> items;
        public final Map<ResourceLocation, List<String>> tabs;
        public final List<String> clientLines;

        Result(IEventBus modBus, List<String> items, Map<ResourceLocation, List<String>> tabs, List<String> clientLines) {
            this.modBus = modBus;
            this.items = items;
            this.tabs = tabs;
            this.clientLines = clientLines;
        }
    }

    private static final class Scanned {
        String name, modValue, modid = "", bus = "FORGE";
        List<String> dists;
    }

    public static void main(String[] args) {
        boolean client = args.length > 0 && args[0].equals("--client");
        Result result = start(client, Arrays.copyOfRange(args, client ? 1 : 0, args.length));
        System.out.println("items (" + result.items.size() + "):");
        result.items.forEach(System.out::println);
        result.tabs.forEach((tab, entries) -> System.out.println("tab " + tab + ": " + String.join(", ", entries)));
        result.clientLines.forEach(System.out::println);
    }

    public static Result start(boolean client, String... modIds) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = Launcher.class.getClassLoader();
        for (String name : VANILLA) load(name, loader);
        reset();
        // ModList reports these five ids and those passed in as loaded, whatever classes are on
        // the path, whereas Forge lists only the mods it actually discovered.
        Set<String> loaded = new LinkedHashSet<>(List.of("minecraft", "forge", "artifacts", "architectury", MOD_ID));
        Collections.addAll(loaded, modIds);
        ModList.get().setLoaded(loaded);
        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.setModEventBus(modBus);
        Set<String> apis = new LinkedHashSet<>(List.of("artifacts"));
        Collections.addAll(apis, modIds);
        for (String id : apis) ModApis.register(id, modBus);

        List<Scanned> scanned = scanMod(loader);
        for (Scanned c : scanned) if (MOD_ID.equals(c.modValue)) construct(load(c.name, loader));
        for (Scanned c : scanned) {
            if (c.dists == null || !(c.modid.isEmpty() || c.modid.equals(MOD_ID))) continue;
            if (!c.dists.contains(client ? "CLIENT" : "DEDICATED_SERVER")) continue;
            (c.bus.equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(load(c.name, loader));
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.registrationOrder()) modBus.post(new RegisterEvent(registry));

        Map<ResourceLocation, List<String>> tabs = new LinkedHashMap<>();
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.allTabs()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
            modBus.post(event);
            List<String> entries = new ArrayList<>();
            for (ItemStack stack : event.getEntries()) entries.add(String.valueOf(BuiltInRegistries.ITEM.getKey(stack.m_41720_())));
            tabs.put(key.location(), List.copyOf(entries));
        }
        List<String> items = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM.values()) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            if (id != null && id.getNamespace().equals(MOD_ID)) items.add(id.toString());
        }
        Collections.sort(items);
        List<String> clientLines = client ? List.copyOf(ClientHost.start(modBus)) : List.of();
        return new Result(modBus, List.copyOf(items), Collections.unmodifiableMap(tabs), clientLines);
    }

    private static void reset() {
        MinecraftForge.EVENT_BUS.reset();
        EntityEvent.LIVING_HURT.clear();
        EntityEvent.LIVING_DEATH.clear();
        try {
            for (Field f : BuiltInRegistries.class.getFields())
                if (f.get(null) instanceof MappedRegistry<?> registry) registry.resetModded();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ForgeMod.registerAttributes();
        ModList.get().setLoaded(List.of());
        FMLJavaModLoadingContext.setModEventBus(null);
        ClientHost.reset();
    }

    private static Class<?> load(String name, ClassLoader loader) {
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot load " + name, e);
        }
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A RuntimeException thrown by the mod constructor is rethrown as it is, whereas Forge
            // wraps construction failures in a mod loading error.
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    private static List<Scanned> scanMod(ClassLoader loader) {
        List<Scanned> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    Matcher m = MOD_ID_LINE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    // Only the first modId line of each mods.toml is matched, so a file is skipped
                    // unless its first listed mod is compatartifacts, whereas Forge reads every
                    // mod entry in the file.
                    if (!m.find() || !m.group(1).equals(MOD_ID)) continue;
                }
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (entry.getName().endsWith(".class")) scanClass(jar.getInputStream(entry).readAllBytes(), found);
                        }
                    }
                } else {
                    try (Stream<Path> files = Files.walk(Path.of(url.toURI()).getParent().getParent())) {
                        for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) scanClass(Files.readAllBytes(p), found);
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the mod file", e);
        }
        if (found.stream().noneMatch(c -> MOD_ID.equals(c.modValue))) throw new IllegalStateException("No @Mod(\"" + MOD_ID + "\") class found");
        return found;
    }

    private static void scanClass(byte[] bytes, List<Scanned> found) {
        Scanned c = new Scanned();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String name, String sig, String sup, String[] itf) { c.name = name.replace('/', '.'); }

            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (desc.equals("Lnet/minecraftforge/fml/common/Mod;")) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String key, Object value) { if (key.equals("value")) c.modValue = (String) value; }
                };
                if (!desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) return null;
                c.dists = new ArrayList<>(List.of("CLIENT", "DEDICATED_SERVER"));
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String key, Object value) { if (key.equals("modid")) c.modid = (String) value; }

                    @Override public void visitEnum(String key, String d, String value) { if (key.equals("bus")) c.bus = value; }

                    @Override
                    public AnnotationVisitor visitArray(String key) {
                        if (!key.equals("value")) return null;
                        c.dists.clear();
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visitEnum(String k, String d, String value) { c.dists.add(value); }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (c.modValue != null || c.dists != null) found.add(c);
    }
}
