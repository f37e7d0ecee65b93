// Stand-in for one of the ads SDK's checked pipeline exceptions.
package unnamed;

public class AdRequestException extends Exception {
}
