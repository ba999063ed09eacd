package english.study.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import generalUtils.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class RulesTest {

    private static void assertHighlight(String expected, String sentence, String keyword) {
        Sentence s = Sentence.highlight(sentence, keyword, "clip.mp3");
        assertEquals(expected, s.sentence);
        assertEquals(keyword.toLowerCase(), s.word);
        assertEquals("clip.mp3", s.audio);
    }

    @Test
    public void highlightLeavesOutTheWordWhereverItStands() {
        assertHighlight("I eat an ... every day", "I eat an apple every day", "apple");
        assertHighlight("Please drink more ...", "Please drink more water", "water");
        assertHighlight("... pie is sweet", "apple pie is sweet", "apple");
        assertHighlight("I eat an ... every day", "I eat an apple every day", "Apple");
        assertHighlight("... is good for you", "Water is good for you", "water");
        assertHighlight("We are ... to see you", "We are Happy to see you", "happy");
        assertNull(Sentence.highlight("I like tea", "coffee", "clip.mp3"));
        assertNull(Sentence.highlight("Pineapples are sweet", "apple", "clip.mp3"));
    }

    private static String zip(File folder, String entry) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(folder, "audio.zip")))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        return folder.getPath() + "/";
    }

    @Test
    public void unzipExtractsInsideItsFolderAndRefusesEntriesOutsideIt() throws Exception {
        File root = Files.createTempDirectory("unzip").toFile();
        File folder = new File(root, "1");
        folder.mkdir();

        assertTrue(FileUtils.unzip(zip(folder, "word.mp3"), "audio.zip", true));
        assertTrue(new File(folder, "word.mp3").exists());
        assertFalse(new File(folder, "audio.zip").exists());

        assertFalse(FileUtils.unzip(zip(folder, "../evil.mp3"), "audio.zip", true));
        assertFalse(new File(root, "evil.mp3").exists());
    }
}
