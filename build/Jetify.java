// Jetifier, as Android's build runs it on libraries written against the old support library
// (android.enableJetifier): rewrites each AAR's android.support references to AndroidX, in place.
// Run by libs/pom.xml on the AARs before they are unpacked: java -cp <jetifier-processor> Jetify.java <aar>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
  public static void main(String[] args) throws Exception {
    // One processor from the default mapping config serves every AAR on the command line.
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
    for (String path : args) {
      File aar = new File(path);
      // The output is a sibling named after the AAR, so lib.aar is written to lib.aar.jetified
      // before it replaces the original.
      File out = new File(aar.getPath() + ".jetified");
      processor.transform2(Collections.singleton(new FileMapping(aar, out)), false, true);
      // If the processor wrote no output file, the AAR stays as it was; otherwise the move
      // overwrites it, which makes the rewrite in place.
      if (out.exists()) {
        Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
