// Stand-in for the connection server client (outside library): DbParameterSet, the capabilities of a database (PRM): its SQL
// functions, operators, date operations and syntax options. This replacement serves those of H2 as data; its DB_TYPE follows the
// database name (Oracle ..., MS SQL Server ..., else H2); an H2 URL's MODE=... makes H2 accept that database's SQL.
package com.torvevia.connectionserver;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DbParameterSet {
    /** The type of value that a function returns, by which functions are grouped. */
    public enum OperationType {
        All, Numeric, Character, Date, Aggregate, Boolean
    }

    /** An SQL function of the database. */
    public static class Function {
        private final String name;
        private final OperationType returnType;
        private final String syntax;
        private final String description;

        public Function(String name, OperationType returnType, String syntax, String description) {
            this.name = name;
            this.returnType = returnType;
            this.syntax = syntax;
            this.description = description;
        }

        public String Name() { return name; }

        public OperationType ReturnType() { return returnType; }

        public String Syntax() { return syntax; }

        public String Description() { return description; }

        @Override
        public String toString() { return syntax; }
    }

    /** An SQL operator of the database. */
    public static class Operator {
        private final String name;
        private final String syntax;

        public Operator(String name, String syntax) {
            this.name = name;
            this.syntax = syntax;
        }

        public String Name() { return name; }

        public String Syntax() { return syntax; }

        @Override
        public String toString() { return syntax; }
    }

    /** The functions by name. */
    public static class FunctionSet {
        private final Map<String, Function> functions = new LinkedHashMap<>();

        void add(Function function) { functions.put(function.Name(), function); }

        public Function get(String name) { return functions.get(name); }

        public Collection<Function> values() { return functions.values(); }

        public boolean isEmpty() { return functions.isEmpty(); }
    }

    /** The operators by name. */
    public static class OperatorSet {
        private final Map<String, Operator> operators = new LinkedHashMap<>();

        void add(Operator operator) { operators.put(operator.Name(), operator); }

        public Operator get(String name) { return operators.get(name); }

        public Collection<Operator> values() { return operators.values(); }

        public boolean isEmpty() { return operators.isEmpty(); }
    }

    /** The SQL of each date operation (year, quarter, month...) by its name; $D stands for the date. */
    public static class DateOperationSet {
        private final Map<String, String> operations = new LinkedHashMap<>();

        void put(String name, String sql) { operations.put(name, sql); }

        public String get(String name) { return operations.get(name); }

        public Set<String> keySet() { return operations.keySet(); }

        public boolean isEmpty() { return operations.isEmpty(); }
    }

    private final FunctionSet functions = new FunctionSet();
    private final OperatorSet operators = new OperatorSet();
    private final DateOperationSet dateOperations = new DateOperationSet();
    private final Map<String, String> configuration = new LinkedHashMap<>();

    private DbParameterSet() { }

    /** The database type that the database name gives: Oracle for "Oracle ...", MS SQL Server for "MS SQL Server ...", else H2. */
    private static String dbType(String dataBase) {
        String name = dataBase == null ? "" : dataBase;
        return name.startsWith("Oracle") ? "Oracle" : name.startsWith("MS SQL Server") ? "MS SQL Server" : "H2";
    }

    public FunctionSet Functions() { return functions; }

    public OperatorSet Operators() { return operators; }

    public DateOperationSet DateOperations() { return dateOperations; }

    public Map<String, String> Configuration() { return Collections.unmodifiableMap(configuration); }

    /**
     * The parameters of H2, the database that this replacement runs on, whatever the network layer and database; the database
     * type is the one that the database name gives.
     */
    static DbParameterSet forDatabase(String networkLayer, String dataBase) {
        DbParameterSet set = new DbParameterSet();
        String[][] functions = {
            {"Abs", "Numeric", "ABS($1)", "Absolute value"}, {"Ceiling", "Numeric", "CEILING($1)", "Smallest integer not below"},
            {"Floor", "Numeric", "FLOOR($1)", "Largest integer not above"}, {"Round", "Numeric", "ROUND($1,$2)", "Rounded value"},
            {"Mod", "Numeric", "MOD($1,$2)", "Remainder"}, {"Power", "Numeric", "POWER($1,$2)", "Power"},
            {"Sqrt", "Numeric", "SQRT($1)", "Square root"}, {"Sign", "Numeric", "SIGN($1)", "Sign"},
            {"Upper", "Character", "UPPER($1)", "Upper case"}, {"Lower", "Character", "LOWER($1)", "Lower case"},
            {"Trim", "Character", "TRIM($1)", "Without surrounding blanks"}, {"Length", "Numeric", "LENGTH($1)", "Length"},
            {"Substring", "Character", "SUBSTRING($1,$2,$3)", "Part of a string"}, {"Concat", "Character", "CONCAT($1,$2)", "Concatenation"},
            {"Replace", "Character", "REPLACE($1,$2,$3)", "Replacement"}, {"Coalesce", "All", "COALESCE($1,$2)", "First non-null value"},
            {"CurrentDate", "Date", "CURRENT_DATE", "Today"}, {"CurrentTimestamp", "Date", "CURRENT_TIMESTAMP", "Now"},
            {"Year", "Numeric", "YEAR($1)", "Year of a date"}, {"Month", "Numeric", "MONTH($1)", "Month of a date"},
            {"DayOfMonth", "Numeric", "DAY_OF_MONTH($1)", "Day of a date"},
            {"Count", "Aggregate", "COUNT($1)", "Count"}, {"Sum", "Aggregate", "SUM($1)", "Sum"},
            {"Min", "Aggregate", "MIN($1)", "Minimum"}, {"Max", "Aggregate", "MAX($1)", "Maximum"}, {"Avg", "Aggregate", "AVG($1)", "Average"}};
        for (String[] f : functions) {
            set.functions.add(new Function(f[0], OperationType.valueOf(f[1]), f[2], f[3]));
        }
        String[][] operators = {
            {"Equal", "="}, {"NotEqual", "<>"}, {"Less", "<"}, {"Greater", ">"}, {"LessOrEqual", "<="}, {"GreaterOrEqual", ">="},
            {"Like", "LIKE"}, {"NotLike", "NOT LIKE"}, {"In", "IN"}, {"NotIn", "NOT IN"}, {"Between", "BETWEEN"},
            {"IsNull", "IS NULL"}, {"IsNotNull", "IS NOT NULL"}, {"And", "AND"}, {"Or", "OR"}, {"Not", "NOT"},
            {"Plus", "+"}, {"Minus", "-"}, {"Multiply", "*"}, {"Divide", "/"}, {"Concat", "||"}};
        for (String[] o : operators) {
            set.operators.add(new Operator(o[0], o[1]));
        }
        set.dateOperations.put("YEAR", "YEAR($D)");
        set.dateOperations.put("QUARTER", "QUARTER($D)");
        set.dateOperations.put("MONTH", "MONTH($D)");
        set.dateOperations.put("WEEK", "WEEK($D)");
        set.dateOperations.put("DAY", "DAY_OF_MONTH($D)");
        String[][] configuration = {
            {"DB_TYPE", dbType(dataBase)}, {"TABLE_DELIMITER", "\""}, {"OUTERJOINS_GENERATION", "ANSI_92"}, {"CONCAT", "||"},
            {"UNION", "UNION"}, {"INTERSECT", "INTERSECT"}, {"MINUS", "EXCEPT"},
            {"IN_LIST", "IN"}, {"NOT_IN_LIST", "NOT IN"}, {"DIFF", "<>"}, {"MATCH", "LIKE"}, {"NOT_MATCH", "NOT LIKE"}};
        for (String[] c : configuration) {
            set.configuration.put(c[0], c[1]);
        }
        return set;
    }
}
