/*
 * Checks the grader against small annotated test classes and against the project itself. grade is
 * run on Sample and CannotStart, whose failures, order values and points fix the exact report text
 * expected. testAndZip and the project's SpecChecker main are run to check the zip contents and
 * the missing-file path. Tests that write a zip or swap System.out undo it in finally blocks.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import hw1.SpecChecker;

public class GradingTest {

	public static class Sample {
		@SpecCheckTest(order = 20, nPoints = 2, msg = "")
		@Test
		public void passing() {
		}

		/**
		 * Worth 3 points and always failing, so Sample earns only passing's 2 of 2 + 3 + 0 = 5.
		 */
		@SpecCheckTest(order = 20, nPoints = 3, msg = "BROKEN RULE")
		@Test
		public void failing() {
			Assert.fail("wrong answer");
		}

		/**
		 * Order 0 sorts ahead of order 20, so this failure is listed before BROKEN RULE; nPoints
		 * defaults to 0.
		 */
		@SpecCheckTest(order = 0, msg = "MISSING CLASS")
		@Test
		public void failingFirst() {
			Assert.fail("no class");
		}
	}

	/**
	 * Not public, so JUnit cannot create it and reports an initializationError instead of running
	 * passing, which leaves 0 of 1.
	 */
	static class CannotStart {
		@SpecCheckTest(order = 0, nPoints = 1, msg = "")
		@Test
		public void passing() {
		}
	}

	@Test
	public void projectVanGetsFullMarks() {
		String report = SpecCheck.grade(SpecChecker.class);
		assertFalse(report, report.contains("FAILED"));
		assertTrue(report, report.endsWith("Points: 30 of 30"));
	}

	@Test
	public void failuresAreListedByOrderWithMsgAndMessage() {
		String report = SpecCheck.grade(Sample.class);
		assertTrue(report, report.contains("failing(speccheck.GradingTest$Sample): BROKEN RULE: wrong answer\n"));
		assertTrue(report, report.indexOf("MISSING CLASS: no class") < report.indexOf("BROKEN RULE"));
		assertTrue(report, report.endsWith("Points: 2 of 5"));
	}

	@Test
	public void classThatCannotStartIsReportedAndEarnsNothing() {
		String report = SpecCheck.grade(CannotStart.class);
		assertTrue(report, report.contains("initializationError"));
		assertTrue(report, report.endsWith("Points: 0 of 1"));
	}

	@Test
	public void runWithNoArgumentZipsTheProjectSourceUnderThePackageFolder() throws Exception {
		String source = "src/main/java/hw1/AirportVan.java";
		File zip = new File("SUBMIT_THIS_hw1.zip");
		try {
			SpecChecker.main(new String[0]);
			// Waits until any work already queued on the Swing event thread has run before the zip
			// is opened.
			SwingUtilities.invokeAndWait(() -> { });
			try (ZipFile z = new ZipFile(zip)) {
				assertArrayEquals(Files.readAllBytes(Paths.get(source)),
						z.getInputStream(z.getEntry("hw1/AirportVan.java")).readAllBytes());
			}
		} finally {
			zip.delete();
		}
	}

	@Test
	public void missingFileIsNamedAndNoZipIsWritten() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed));
		try {
			SpecCheck.testAndZip(Sample.class, "SUBMIT_THIS_test", "hw1", "src/hw1/Nowhere.java");
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("src/hw1/Nowhere.java"));
		assertFalse(new File("SUBMIT_THIS_test.zip").exists());
	}
}
