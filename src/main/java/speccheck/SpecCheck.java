package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs a class's spec tests through JUnit 4, reports the failures and the points earned, and
 * packs the source files for submission.
 */
public class SpecCheck {

	/**
	 * Runs every test of testClass and returns the report: each failure, listed by the order of
	 * its SpecCheckTest, then the points of the passing tests out of the points of all of them.
	 * A failure with no annotated method behind it, such as a class that cannot start, is
	 * listed first.
	 */
	public static String grade(Class<?> testClass) {
		final Set<String> finished = new HashSet<String>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			@Override
			public void testFinished(Description description) {
				finished.add(description.getMethodName());
			}
		});
		Result result = core.run(testClass);

		List<Failure> failures = new ArrayList<Failure>(result.getFailures());
		failures.sort(Comparator.comparingInt(f -> {
			SpecCheckTest spec = specOf(testClass, f.getDescription().getMethodName());
			return spec == null ? Integer.MIN_VALUE : spec.order();
		}));
		Set<String> failed = new HashSet<String>();
		String report = "";
		for (Failure f : failures) {
			failed.add(f.getDescription().getMethodName());
			SpecCheckTest spec = specOf(testClass, f.getDescription().getMethodName());
			report += "FAILED " + f.getTestHeader() + ": ";
			if (spec != null && !spec.msg().isEmpty()) {
				report += spec.msg() + ": ";
			}
			report += (f.getException() instanceof AssertionError ? f.getMessage() : f.getException().toString()) + "\n";
		}

		int earned = 0;
		int total = 0;
		for (Method m : testClass.getMethods()) {
			SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
			if (spec != null) {
				total += spec.nPoints();
				if (finished.contains(m.getName()) && !failed.contains(m.getName())) {
					earned += spec.nPoints();
				}
			}
		}
		return report + "Points: " + earned + " of " + total;
	}

	private static SpecCheckTest specOf(Class<?> testClass, String methodName) {
		for (Method m : testClass.getMethods()) {
			if (m.getName().equals(methodName)) {
				return m.getAnnotation(SpecCheckTest.class);
			}
		}
		return null;
	}

	/**
	 * Prints the report grade gives, then writes zipName.zip in the working directory holding
	 * each file as packageFolder/its name. A file that does not exist is named and no zip is
	 * written.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageFolder, String... files) {
		System.out.println(grade(testClass));
		for (String file : files) {
			if (!new File(file).isFile()) {
				System.out.println("Cannot find " + file + "; no zip was written.");
				return;
			}
		}
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(packageFolder + "/" + new File(file).getName()));
				Files.copy(new File(file).toPath(), out);
				out.closeEntry();
			}
		} catch (IOException e) {
			System.out.println("Could not write " + zip + ": " + e);
			return;
		}
		System.out.println("Wrote " + zip.getAbsolutePath() + "; submit this file.");
	}
}
