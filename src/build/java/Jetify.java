/*
 * Rewrites each archive named on the command line in place. A single processor is built from the
 * default configuration, the archive is transformed into a "jetified-" copy beside it, and that
 * copy is moved over the original.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Build step: rewrites Support Library references to AndroidX in place, in each archive named on the command line. */
public final class Jetify {
    private Jetify() {}

    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String name : args) {
            File in = new File(name);
            File out = new File(in.getParentFile(), "jetified-" + in.getName());
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is required because the original file is still there; the move then
            // leaves only the transformed archive under the original name.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
