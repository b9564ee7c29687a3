// Stand-in for a Flutter embedding view interface.
package io.flutter.view;

public interface u_2 {}
