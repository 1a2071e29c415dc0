/*
 * Drives JWSDPDeployer against a DeploySite started once for the class on a free port, which keeps
 * each archive as a file in a temporary folder. deployer makes a client for the site's URL with a
 * given password, and add sends the 13 UTF-8 bytes of "archive bytes" with one peer. The tests
 * check the status codes of add and delete, the stored file through getArchPath, rename, the
 * audit, and the answer to a wrong password.
 */
package Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import IxvaTo.DeployIF;
import IxvaTo.DeploySite;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** JWSDPDeployer against the stand-in deploy site, as the web application's package uses it */
public class JWSDPDeployerTest {
  private static File folder;
  private static DeploySite site;

  @BeforeClass
  public static void startSite() throws Exception {
    folder = Files.createTempDirectory( "site").toFile();
    // Port 0 lets the server pick a free port; getUrl reports the one it got.
    site = new DeploySite( 0, "alice", "secret1", folder);
  }

  @AfterClass
  public static void stopSite() {
    // Stops the HTTP server so its port is released after the last test.
    site.stop();
  }

  private static JWSDPDeployer deployer( String password) {
    JWSDPDeployer deployer = new JWSDPDeployer();
    deployer.setUrl( site.getUrl(), "alice", password, null);
    return deployer;
  }

  private static DeployIF.Status add( JWSDPDeployer deployer, String arch) throws Exception {
    DeployIF.UrlUser peer = new DeployIF.UrlUser();
    peer.url = "http://localhost:1/deploy";
    peer.user = "bob";
    return deployer.add( arch, "alice", null, "archive bytes".getBytes( "UTF-8"), "http://localhost:2/repo"
                       , null, null, null, false, true, new DeployIF.UrlUser[] {peer});
  }

  @Test
  public void addGetArchPathRenameAuditDelete() throws Exception {
    JWSDPDeployer deployer = deployer( "secret1");
    assertEquals( DeployIF.Status.OK, add( deployer, "shop.war").code);
    String path = deployer.getArchPath( "shop.war");
    assertEquals( "archive bytes", new String( Files.readAllBytes( new File( path).toPath()), "UTF-8"));

    // The site renames the second name to the third in its folder, logging under the first;
    // afterwards shop.war has no path, and a second rename of it gives null because the old file
    // is gone.
    String renamed = deployer.rename( "shop.war", "shop.war", "shop-2.war");
    assertEquals( new File( folder, "shop-2.war").getPath(), renamed);
    assertNull( deployer.getArchPath( "shop.war"));
    assertEquals( renamed, deployer.getArchPath( "shop-2.war"));
    assertNull( deployer.rename( "shop.war", "shop.war", "shop-3.war"));

    // Both the add and the rename were logged under shop.war, so its audit begins with an info
    // line and holds the 13 bytes counted at add.
    String audit = deployer.getAudit( "shop.war", null, null, null);
    assertTrue( audit, audit.startsWith( "info ") && audit.contains( "add shop.war 13 bytes"));

    assertEquals( DeployIF.Status.OK, deployer.delete( "shop-2.war", null, null, null, false, true).code);
    assertNull( deployer.getArchPath( "shop-2.war"));
  }

  @Test
  public void wrongPasswordGivesStatus7() throws Exception {
    JWSDPDeployer deployer = deployer( "wrong");
    // The site answers HTTP 401 to a wrong password, which the deployer is expected to report as
    // NOTAUTHENTICATED; a client with the right password then finds that nothing was stored.
    assertEquals( DeployIF.Status.NOTAUTHENTICATED, add( deployer, "news.war").code);
    assertEquals( DeployIF.Status.NOTAUTHENTICATED, deployer.delete( "news.war", null, null, null, false, true).code);
    assertNull( deployer( "secret1").getArchPath( "news.war"));
  }

  @Test
  public void deleteOfUnknownArchive() throws Exception {
    // The site reports NOTUNDEPLOYED when no file of that name can be deleted.
    assertEquals( DeployIF.Status.NOTUNDEPLOYED
                , deployer( "secret1").delete( "none.war", null, null, null, false, true).code);
  }
}
