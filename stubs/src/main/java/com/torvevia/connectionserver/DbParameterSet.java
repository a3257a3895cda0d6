// Stand-in for the connection server client (outside library): DbParameterSet, only the members this code calls.
package com.torvevia.connectionserver;

public class DbParameterSet {


    public static class DateOperationSet {

    }

    public static class Function {

    }

    public static class FunctionSet {

    }

    public static class OperationType {

    }

    public static class Operator {

    }

    public static class OperatorSet {

    }
}
