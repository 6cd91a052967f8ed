public class Bootstrap {
    public static void main(String[] args) {
        // With no arguments, passes null; otherwise joins them with single spaces.
        Utility.run(args.length == 0 ? null : String.join(" ", args));
    }
}
