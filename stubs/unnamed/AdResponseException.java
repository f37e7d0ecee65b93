// Stand-in for one of the ads SDK's checked pipeline exceptions.
package unnamed;

public class AdResponseException extends Exception {
}
